/*
 * Lists SuperBean rows from apiService.requestZhiluList(params) using the shared list-activity
 * base, which owns rvRefresh, listData and params. This class supplies the layout, title and
 * adapter and parses the refresh JSON into listData. It stays registered with EventManager from
 * onCreate to onDestroy to receive EventRefresh on the main thread.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ZhiluAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ZhiluListAct extends BaseAppListActivity {

    /**
     * These fields are set by ZhiluListAct$$ViewBinder's bind and cleared by its unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_zhilu_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("支路列表");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new ZhiluAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return  apiService.requestZhiluList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // json must be a JSON array of SuperBean objects. The parsed items are added to listData
        // and the adapter redraws.
        listData.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate. The matching unregister in onDestroy stops the
        // bus from keeping the finished activity reachable.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN makes the bus deliver on the main thread, so the handler may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        event.getFlag();
    }
}
