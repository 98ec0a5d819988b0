/*
 * Lists the user's sign-ups using the shared paged-list base activity. The base class supplies
 * params, listData, adapter and rvRefresh, while this class supplies the request and appends each
 * parsed page to the list. It is registered with the event bus from onCreate to onDestroy and
 * restarts the list when an EventRefresh with flag 262 arrives.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ServiceAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 我的-我的报名
 */
public class MineJoinListAct extends BaseAppListActivity {
    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav_gray, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的报名");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps the base class's listData itself, so rows appended in onRefreshSuccess
        // appear after notifyDataSetChanged.
        adapter = new ServiceAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The double cast only changes the static type of params to a map of strings for this
        // request; the map object is the same.
        return apiService.requestMineJoinList((Map<String, String>) (Map) params);
    }

    @Override
    protected void onRefreshSuccess(String responseData) {
        // Each page's JSON array is parsed into SuperBean rows and appended to listData; nothing
        // in this class clears it.
        listData.addAll(JSON.parseArray(responseData, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister call in onDestroy, so events stop reaching
        // this activity once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh refresh) {
        switch (refresh.getFlag()) {
            // Only flag 262 restarts the list; any other flag is ignored.
            case 262:
                resetRefresh();
                break;
        }
    }
}
