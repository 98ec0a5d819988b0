/*
 * Lists devices using BaseAppListActivity's refresh cycle. This class supplies DeviceAdapter, a
 * request built from the base params alone, and the parsing of each response into SuperBean rows
 * appended to listData. initializeNavigation sets a fixed title. A tap on the search bar, which
 * the generated binder routes to onClick, opens SearchCommonAct with a type string in its Bundle.
 * The activity stays registered on the event bus from onCreate to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DeviceAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Describe: 设备总览列表
 */

public class DeviceListAct extends BaseAppListActivity {
    /**
     * Assigned by DeviceListAct$$ViewBinder and nulled by its unbind.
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
        return new int[]{R.layout.act_device_list,1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("设备列表");
    }

    @Override
    protected void initializeView() {
        // The adapter shares the base class's listData, so rows appended in onRefreshSuccess
        // appear once notified.
        adapter = new DeviceAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The base params are sent as they are: this list adds no keyword or location.
        return apiService.requestDeviceList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseString) {
        // fastjson parses the body as a JSON array of SuperBean. The rows are appended and the
        // list is redrawn.
        listData.addAll(JSON.parseArray(responseString, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String responseErrorString) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy unregisters the activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        eventRefresh.getFlag();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * Opens SearchCommonAct with a fixed string under the key type in the Bundle, so the search
     * screen can tell where it was opened from.
     */
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type","设备");
        gotoActivity(SearchCommonAct.class,bundle);
    }
}
