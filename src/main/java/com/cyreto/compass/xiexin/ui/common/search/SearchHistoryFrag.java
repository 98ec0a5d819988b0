/*
 * Shows the saved search history of the current search type as tags and lets the user clear it.
 * initializeVariate opens the DbManagerSearch store and calls loadHistory. loadHistory keeps only
 * the stored records whose type equals the cached "SearchType" value and passes them to
 * handleHistoryTag for display. Tapping a tag posts an EventRefresh with flag 520 carrying that
 * entry's name, the flag the result list fragments treat as a new keyword. A 521 event reloads
 * from the database, and the delete control asks for confirmation before emptying the store and
 * the tags.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SearchHistoryBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.db.DbManagerSearch;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索首页
 */
public class SearchHistoryFrag extends BaseAppFragment implements BaseQuickAdapter.OnItemClickListener {

    TagFlowLayout tagHot;
    ImageView ivDelete;
    LinearLayout llSearchHistory;
    TagFlowLayout tagHistory;
    TextView tvNoHistory;
    LinearLayout llDelete;
    private DbManagerSearch dbManager;
    /**
     * Holds the filtered history in display order. Tag positions and onItemClick positions index
     * straight into it.
     */
    private List<SearchHistoryBean> dataList = new ArrayList<>();
    private List<SuperBean> hotList = new ArrayList<>();

    public SearchHistoryFrag() {
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_history};
    }

    @Override
    protected void initializeVariate() {
        dbManager = DbManagerSearch.getInstance(activity);
        loadHistory();
    }

    /** Reloads the stored history of the current search type and redraws the tags. */
    private void loadHistory() {
        // Cleared first so a reload after a 521 event replaces the entries instead of adding
        // duplicates.
        dataList.clear();
        List<SearchHistoryBean> listDB = dbManager.queryListFromDB();
        for (SearchHistoryBean searchHistoryBean : listDB) {
            // The cached type is read again for each record. Records of other types stay in the
            // database but are not shown here.
            if (searchHistoryBean.getType().equals(mDataManager.readCacheData("SearchType"))) {
                dataList.add(searchHistoryBean);
            }
        }
        handleHistoryTag();
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void initializeNavigation() {

    }

    /**
     * Uses tvNoHistory and tagHistory, so it may run only while the views bound by ButterKnife are
     * set.
     */
    private void handleHistoryTag() {
        if (dataList.isEmpty()) {
            mDataManager.setViewVisibility(tvNoHistory, true);
            tagHistory.removeAllViews();
        } else {
            mDataManager.setViewVisibility(tvNoHistory, false);
            // A new TagAdapter is built on every call over the same dataList, so the tags match
            // the list's current contents.
            tagHistory.setAdapter(new TagAdapter<SearchHistoryBean>(dataList) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryBean history) {
                    TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_tag_search, parent, false);
                    tv.setText(history.getName());
                    return tv;
                }
            });
            tagHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes dataList because the adapter above was built from it.
                    // That entry's name is broadcast as the keyword for the result fragments.
                    EventBus.getDefault().post(new EventRefresh<>(520, dataList.get(position).getName()));
                    return false;
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new EventRefresh<>(520, dataList.get(position).getName()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here and unbinding in onDestroyView ties the view fields and the event
        // subscription to the view's lifetime.
        ButterKnife.bind(this, view);
        EventManager.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // 521: search history in the database changed
        if (event.getFlag() == 521) {
            loadHistory();
        }
    }

    public void onClick() {
        // Rapid repeated clicks get the remind_pinfan toast and never open the dialog.
        if (mDataManager.isFastClick()) {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }
        new UIAlertDialog(activity).builder().setMsg("是否清空历史记录？")
                .setLeftButton("取消", null).setRightButton("确定", v -> {
            // On confirm the database is emptied first, then the in-memory list. handleHistoryTag
            // then finds the list empty, shows tvNoHistory and removes all tag views.
            dbManager.deleteAll();
            dataList.clear();
            handleHistoryTag();
        }).show();
    }
}
