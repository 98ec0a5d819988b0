/*
 * Shows service cards with a title, an introduction, a deadline and an action label. convert picks
 * tvOption's text and background through ordered checks: the user's own service, already applied,
 * past the deadline, otherwise open. It then installs two click handlers. The card opens the
 * detail screen after a login check. tvOption repeats the same checks when tapped and opens either
 * the detail screen or the join screen. onItemClick is empty.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.home.service.ServiceDetailAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceJoinAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class ServiceAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvIntro;
    TextView tvTime;
    TextView tvOption;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public ServiceAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_service, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // The adapter registers itself as the item click listener, but item clicks do nothing.
        // Real actions come from the view listeners set below.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getServeTitle());
        mDataManager.setValueToView(tvIntro, bean.getServeIntroduction());
        // The deadline is formatted as yyyy-MM-dd after the "报名截止时间：" prefix.
        mDataManager.setValueToView(tvTime, "报名截止时间：" + TimeUtils.getFormatTime(bean.getServeEndTime(), "yyyy-MM-dd"));
        // The order of checks decides the label. Ownership wins over the applied flag, and the
        // deadline only counts when neither holds. For example, the user's own service past its
        // deadline still shows "已通过" with the theme background.
        if (appUtils.isMine(bean.getUserId())) {
            mDataManager.setValueToView(tvOption, "已通过");
            tvOption.setBackgroundResource(R.drawable.bg_round_theme_4);
        } else if (!ZStringUtil.isBlank(bean.getIsServeApply())
                && bean.getIsServeApply().equals("1")) {
            mDataManager.setValueToView(tvOption, "已报名");
            tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
        } else {
            // Compares the current milliseconds with the parsed deadline. Because the test is
            // strict, a tap at exactly the deadline still counts as open.
            if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(bean.getServeEndTime())) {
                mDataManager.setValueToView(tvOption, "截止报名");
                tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
            } else {
                mDataManager.setValueToView(tvOption, "立即报名");
                tvOption.setBackgroundResource(R.drawable.bg_round_theme_4);
            }
        }
        // The card opens the detail screen only after doLoginJudge passes. Otherwise the handler
        // returns and nothing opens.
        shContainer.setOnClickListener(view -> {
            // 判断登陆
            if (!appUtils.doLoginJudge(context))
                return;
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getServeId());
            // The detail screen gets the service id and a "from" value of "商品".
            bundle.putString("from", "商品");
            gotoActivity(ServiceDetailAct.class, bundle);
        });
        // The checks run again at tap time instead of reading the label. A row drawn as "立即报名" can
        // therefore refuse with a toast if the deadline has passed since the row was drawn.
        tvOption.setOnClickListener(view -> {
            if (appUtils.isMine(bean.getUserId())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getServeId());
                bundle.putString("from", "商品");
                gotoActivity(ServiceDetailAct.class, bundle);
            } else {
                if (!ZStringUtil.isBlank(bean.getIsServeApply())
                        && bean.getIsServeApply().equals("1")) {
                    mDataManager.showToast("您已报名");
                } else {
                    // The return stops the handler before the join screen can open.
                    if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(bean.getServeEndTime())) {
                        mDataManager.showToast("已经截止报名");
                        return;
                    }
                    // 立即报名
                    Bundle bundle = new Bundle();
                    // The join screen gets only the service id, with no "from" key.
                    bundle.putString("id", bean.getServeId());
                    gotoActivity(ServiceJoinAct.class, bundle);
                }
            }
        });
    }

    /**
     * Empty, because each card's taps are handled by the listeners set in convert.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
