/*
 * Lists announcements through the base list activity's refresh cycle. The base class asks
 * requestCustomeRefreshObservable for the request, built from its shared params. It then hands the
 * returned JSON array string to onRefreshSuccess. That method parses the string into SuperBean
 * rows, appends them to the shared listData, and tells the adapter to redraw. initializeView
 * attaches a GonggaoAdapter over that same listData, so the list and adapter share one backing
 * list. The activity registers on the event bus for its whole lifetime.
 */
package com.cyreto.compass.xiexin.ui.data.gonggao;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GonggaoAdapter;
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

public class GonggaoListAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        // Uses the common list layout that includes a navigation bar. The second array element is
        // passed through to the base class as is.
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("公告");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps listData itself, so later additions appear after notifyDataSetChanged.
        adapter = new GonggaoAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Sends the base class's params map unchanged.
        return apiService.requestGonggaoList(params);
    }

    @Override
    protected void onRefreshSuccess(String jsonStr) {
        // Parses the JSON array into SuperBean objects and appends them after any rows already
        // held.
        listData.addAll(JSON.parseArray(jsonStr, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Event bus registration is paired with unregistration in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        event.getFlag();
    }
}
