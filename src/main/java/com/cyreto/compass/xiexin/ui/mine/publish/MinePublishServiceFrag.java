/*
 * Lists the services the current user has published. initializeView builds a ServiceMineAdapter
 * over listData and attaches it to rvRefresh. requestCustomeRefreshObservable supplies the refresh
 * call, built from the shared params, and onRefreshSuccess turns the returned JSON array into
 * SuperBean rows that it appends to listData. The fragment is registered with EventManager from
 * onCreate until onDestroy, so EventRefresh posts can reach it only in that window.
 */
package com.cyreto.compass.xiexin.ui.mine.publish;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ServiceMineAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MinePublishServiceFrag extends BaseAppListFragment {

    @Override
    protected void initializeView() {
        adapter = new ServiceMineAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // This only builds the request observable from the shared params field. Nothing here
        // subscribes to it.
        return apiService.requestServicePublishList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // addAll appends rather than replaces. If listData already holds 10 rows and result is a
        // 5-element array, the list holds 15 afterwards, and an empty array adds nothing.
        listData.addAll(JSON.parseArray(result, SuperBean.class));
        // The full-set notification redraws every row, because the inserted range is not passed to
        // the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy, so the bus stops
        // delivering to this fragment once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * While the fragment is registered, EventRefresh posts are delivered here on the main thread
     * (ThreadMode.MAIN).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
    }
}
