/*
 * Lists the current user's published items fetched by requestStatePublishList. It follows the same
 * pattern as the service list: the shared params drive the request, and parsed SuperBean rows are
 * appended to listData behind a StateAdapter. Unlike that list, its EventRefresh handler acts: it
 * restarts the refresh when flag 258 arrives while the fragment is registered.
 */
package com.cyreto.compass.xiexin.ui.mine.publish;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.StateAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MinePublishStateFrag extends BaseAppListFragment {

    @Override
    protected void initializeView() {
        adapter = new StateAdapter(listData);
        // Tags the adapter with the "我的发布" source label before the adapter is attached to
        // rvRefresh.
        adapter.setFrom("我的发布");
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestStatePublishList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Rows are appended to what listData already holds. A 3-element array added to 4 existing
        // rows leaves 7.
        listData.addAll(JSON.parseArray(result, SuperBean.class));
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
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the register in onCreate, so no further EventRefresh posts reach a
        // destroyed fragment.
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 258 restarts the list through resetRefresh, and any other flag is dropped.
        // Delivery is on the main thread, so the reset may touch views directly.
        if (event.getFlag() == 258) resetRefresh();
    }
}
