/*
 * Adapter for the news list that picks one of three row layouts for each SuperBean, by how many
 * cover images it has. No covers gives a text row with an HTML intro, exactly one gives a row with
 * a rounded cover, and more than one gives a nested horizontal list of up to three covers through
 * NewsImageAdapter. Tapping the row or a nested cover passes the login check and opens
 * NewsDetailAct with the news id. A row tap also raises the shown view count one second later and
 * redraws the list.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.news.NewsDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NewsAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvCountView;
    TextView tvTime;
    LinearLayout llNews1;
    TextView tvTitle2;
    TextView tvIntro;
    TextView tvCountView2;
    TextView tvTime2;
    LinearLayout llNews2;
    TextView tvTitle3;
    RecyclerView rvRecycler;
    TextView tvCountView3;
    TextView tvTime3;
    LinearLayout llNews3;

    public NewsAdapter(List<SuperBean> mDataList) {
        super(R.layout.item_lv_news, mDataList);
    }

    /**
     * Every branch sets the visibility of all three containers, so a recycled row that last showed
     * another variant never shows two at once.
     */
    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // 设置数据
        setOnItemClickListener(this);
        if (bean.getNewsCoverImgList().isEmpty()) {
            mDataManager.setViewVisibility(llNews1, false);
            mDataManager.setViewVisibility(llNews2, true);
            mDataManager.setViewVisibility(llNews3, false);
            mDataManager.setValueHtmlToTextView(tvIntro, bean.getNewsContent());
            // Each variant fills its own title, a prefixed view-count label and the creation time
            // formatted by TimeUtils.getFriendlyTimeSpanByNow.
            mDataManager.setValueToView(tvTitle2, bean.getNewsTitle());
            mDataManager.setValueToView(tvCountView2, "浏览量：" + bean.getNewsCount());
            mDataManager.setValueToView(tvTime2, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
        } else if (bean.getNewsCoverImgList().size() > 1) {
            mDataManager.setViewVisibility(llNews1, false);
            mDataManager.setViewVisibility(llNews2, false);
            mDataManager.setViewVisibility(llNews3, true);
            mDataManager.setValueToView(tvTitle3, bean.getNewsTitle());
            mDataManager.setValueToView(tvCountView3, "浏览量：" + bean.getNewsCount());
            mDataManager.setValueToView(tvTime3, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
            List<String> picList = new ArrayList<>();
            // Caps the strip at three covers: a list of five yields the first three, and a list of
            // two is copied whole.
            if (bean.getNewsCoverImgList().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    picList.add(bean.getNewsCoverImgList().get(i));
                }
            } else {
                picList.addAll(bean.getNewsCoverImgList());
            }
            // A new NewsImageAdapter and layout manager are built on every bind, so the strip
            // always matches the current item's covers.
            NewsImageAdapter adapter = new NewsImageAdapter(picList);
            rvRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvRecycler.setAdapter(adapter);
            // The inner list is kept out of nested scrolling so it does not join the outer list's
            // nested scroll handling.
            rvRecycler.setNestedScrollingEnabled(false);
            // Replaces the empty listener that NewsImageAdapter declares. A cover tap opens the
            // same detail screen as a row tap, but instead of raising the count locally it posts
            // an EventRefresh carrying 261 on the default EventBus.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    if (!appUtils.doLoginJudge(context)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getNewsId());
                    gotoActivity(NewsDetailAct.class, bundle);
                    // 发送刷新事件
                    EventBus.getDefault().post(new EventRefresh(261));
                }
            });
        } else {
            // Reached only with exactly one cover, so get(0) always has an element.
            mDataManager.setViewVisibility(llNews1, true);
            mDataManager.setViewVisibility(llNews2, false);
            mDataManager.setViewVisibility(llNews3, false);
            ivImage.loadRoundImage(bean.getNewsCoverImgList().get(0));
            mDataManager.setValueToView(tvTitle, bean.getNewsTitle());
            mDataManager.setValueToView(tvCountView, "浏览量：" + bean.getNewsCount());
            mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!appUtils.doLoginJudge(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getNewsId());
        gotoActivity(NewsDetailAct.class, bundle);
        // 刷新浏览量
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    // Runs once, one second after the tap, on the main thread because of
                    // observeOn. The count stored on bean is replaced by ZStringUtil.getNumUP of
                    // the old value, and notifyDataSetChanged redraws every row so the new count
                    // appears.
                    bean.setNewsCount(ZStringUtil.getNumUP(bean.getNewsCount()));
                    notifyDataSetChanged();
                }).subscribe();
    }
}
