/*
 * Runs a keyword search for stations and lists the results through StationAdapter, using the
 * refresh cycle of BaseAppListFragment. The keyword arrives in the fragment arguments and is read
 * in initializeVariate. Every refresh request the base class builds carries the device's current
 * longitude and latitude along with the keyword. The parsed SuperBean rows are appended to
 * listData and the adapter is redrawn. A flag 520 EventRefresh on the event bus swaps in a new
 * keyword and restarts the refresh.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.StationAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Describe:场站fragment
 */

public class SearchStationFrag extends BaseAppListFragment {
    /**
     * Initialised from the arguments and replaced by flag 520 events. It is read again on every
     * request.
     */
    private String keyword;

    /**
     * The keyword goes into the arguments Bundle so it survives the framework re-creating the
     * fragment.
     */
    public static SearchStationFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchStationFrag fragment = new SearchStationFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // If there are no arguments, keyword stays null.
        if(getArguments() != null){
            keyword =getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        // The adapter shares listData with the base class, so appended rows show after
        // notifyDataSetChanged.
        adapter = new StationAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Location is read from appUtils at request time. The keyword goes out as searchKey, as in
        // the other search fragments.
        params.put("lng",appUtils.getLng());
        params.put("lat",appUtils.getLat());
        params.put("searchKey",keyword);
        // All three params are written before the call, so each refresh sends the location and
        // keyword current at that moment.
        return apiService.requestStationList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseString) {
        // fastjson turns the body into a list of SuperBean, which is appended to the existing rows
        // before the adapter is notified.
        listData.addAll(JSON.parseArray(responseString, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String responseErrorString) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration lasts until onDestroy unregisters the fragment.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread. Only flag 520 is handled: it takes the new keyword from
     * getValue and reloads, and the reload also re-reads the location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        if(eventRefresh.getFlag() == 520){
            keyword = eventRefresh.getValue();
            resetRefresh();
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }
}
