/*
 * Lists alarms, optionally filtered by level, using the refreshing list from the base list
 * activity. A type extra preselects the level, and initializeView attaches the adapter and colours
 * the header to match. requestCustomeRefreshObservable builds each request from params and the
 * current type, and onRefreshSuccess appends the parsed rows. Tapping the all row or picking a
 * level from an action sheet changes type and calls resetRefresh; a refresh event with flag 259
 * also calls resetRefresh.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GaojinAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Describe:告警列表
 */

public class GaojinListAct extends BaseAppListActivity {

    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llOption1;
    LinearLayout llOption2;
    LinearLayout llOption3;
    LinearLayout llOption4;
    TextView tvAll;
    TextView tvType;
    /**
     * The level filter is "1", "2" or "3" when this class sets it, and null or "" for all levels.
     */
    private String type;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_gaojin_list, 1};
    }

    @Override
    protected void initializeVariate() {
        // This is read only when the extra is present, so without it type stays null and the list
        // starts unfiltered.
        if (getIntent().hasExtra("type"))
            type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("告警");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void initializeView() {
        adapter = new GaojinAdapter(listData);
        rvRefresh.setAdapter(adapter);

        // With a preset level, tvType takes the theme colour, tvAll is dimmed and the label
        // becomes the level; for example type "2" shows 二级. Any other non-blank value changes the
        // colours but leaves the label as it was.
        if (!ZStringUtil.isBlank(type)) {
            tvAll.setTextColor(mDataManager.getColor(R.color.text_color));
            tvType.setTextColor(mDataManager.getColor(R.color.theme_color));
            switch (type) {
                case "1":
                    mDataManager.setValueToView(tvType, "一级");
                    break;
                case "2":
                    mDataManager.setValueToView(tvType, "二级");
                    break;
                case "3":
                    mDataManager.setValueToView(tvType, "三级");
                    break;
            }
        }

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // params is the base class's map and is written on every refresh. type is added only when
        // it is non-blank.
        params.put("idCode", "1");
        if (!ZStringUtil.isBlank(type))
            params.put("type", type);
        return apiService.requestGaojinList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseString) {
        // Rows are appended to listData, not swapped in, and the adapter is told the whole set
        // changed.
        listData.addAll(JSON.parseArray(responseString, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String failReason) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairing this registration with the unregister in onDestroy limits refresh events to the
        // activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * 刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only events whose flag equals 259 restart the refresh; all other events are ignored.
        if (event.getFlag() == 259) {
            resetRefresh();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llOption1:
                // An empty type marks the all-levels state; the label resets to 等级 and tvAll takes
                // the theme colour.
                type = "";
                mDataManager.setValueToView(tvType, "等级");
                tvAll.setTextColor(mDataManager.getColor(R.color.theme_color));
                tvType.setTextColor(mDataManager.getColor(R.color.text_color));
                resetRefresh();
                break;
            case R.id.llOption2:
                // The sheet lists levels from 三级 down to 一级, so which is an index into this order
                // and is mapped back by label: index 0 gives 三级 and type "3".
                final List<String> list = new ArrayList<>();
                list.add("三级");
                list.add("二级");
                list.add("一级");
                new UIActionSheetDialog(activity).builder().addSheetItemList(list, null, new UIActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (list.get(which)) {
                            case "一级":
                                type = "1";
                                break;
                            case "二级":
                                type = "2";
                                break;
                            case "三级":
                                type = "3";
                                break;
                        }
                        // The chosen label and colours are set before resetRefresh, so the header
                        // shows the filter the new request uses.
                        mDataManager.setValueToView(tvType, list.get(which));
                        tvAll.setTextColor(mDataManager.getColor(R.color.text_color));
                        tvType.setTextColor(mDataManager.getColor(R.color.theme_color));
                        resetRefresh();
                    }
                }).show();
                break;
        }
    }
}
