/*
 * Shows the services of one serve type as a refreshable list inside a tab. newInstance puts the
 * type into the arguments bundle, and initializeVariate reads it into the inherited id field. The
 * type is added to the request parameters each time the base list fragment asks for its refresh
 * request. Parsed results are appended to the inherited listData and shown through a
 * ServiceAdapter. An event-bus refresh event with flag 262 restarts the refresh.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ServiceAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ServiceListFrag extends BaseAppListFragment {
    @Override
    protected void initializeVariate() {
        // Arguments are null when the fragment was built without newInstance, and id then keeps
        // its inherited value.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static ServiceListFrag newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        ServiceListFrag fragement = new ServiceListFrag();
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    protected void initializeView() {
        // The adapter wraps listData itself, so appending to that list and notifying is all a
        // result needs.
        adapter = new ServiceAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // With a blank id no serveType is added, so the request is not narrowed to one type.
        if (!ZStringUtil.isBlank(id)){
            params.put("serveType",id);
        }
        return apiService.requestServiceList(params);
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    protected void onRefreshSuccess(String result) {
        // The result must be a JSON array of SuperBean objects, and its items are appended to
        // listData rather than replacing it.
        listData.addAll(JSON.parseArray(result,SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, because the binder searches that
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields, so the fragment holds no views after its view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with unregister in onDestroy, so events arrive for the fragment's whole
        // lifetime and not only while its view exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * EventBus的方法 刷新
     * @param eventRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh){
        // Only flag 262 triggers a refresh, and any other flag is ignored.
        switch (eventRefresh.getFlag()){
            case 262:
                resetRefresh();
                break;
        }
    }

}
