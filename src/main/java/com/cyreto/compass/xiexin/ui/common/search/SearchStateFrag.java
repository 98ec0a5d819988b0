/*
 * Runs one keyword search against the server and shows the results through StateAdapter, inside
 * the RecyclerView and refresh cycle of BaseAppListFragment. The keyword comes in through the
 * fragment arguments and is read in initializeVariate. Each time the base class builds a refresh
 * request, the keyword is sent as searchKey. The returned SuperBean rows are appended to the
 * shared listData and the adapter is notified. From onCreate to onDestroy the fragment listens on
 * the event bus: flag 520 replaces the keyword and reloads, and flags 258 and 256 reload with the
 * current keyword.
 */
package com.cyreto.compass.xiexin.ui.common.search;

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

/**
 * Describe:状态类型fragment
 */

public class SearchStateFrag extends BaseAppListFragment {
    /**
     * Sent as searchKey on every refresh. It starts from the arguments and is overwritten by flag
     * 520 events.
     */
    private String keyword;
    /**
     * Bundle.getString returns null for a missing key, so this stays null when the one-argument
     * factory was used.
     */
    private String type;

    /**
     * The keyword is stored in the arguments Bundle rather than passed to a constructor, so the
     * framework keeps it when it re-creates the fragment.
     */
    public static SearchStateFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchStateFrag fragment = new SearchStateFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchStateFrag newInstance(String keyword, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("type", type);
        SearchStateFrag fragment = new SearchStateFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments both fields keep their null defaults.
        if(getArguments() != null){
            keyword =getArguments().getString("keyword");
            type =getArguments().getString("type");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        // The adapter wraps the base class's listData, so rows added to that list appear after
        // notifyDataSetChanged.
        adapter = new StateAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The keyword is put into the shared params each time a request is built, so a keyword
        // changed by an event is used on the next request.
        params.put("searchKey",keyword);
        return apiService.requestStateList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseString) {
        // fastjson parses the body as a JSON array of SuperBean. The rows are appended to listData
        // and the whole list is redrawn.
        listData.addAll(JSON.parseArray(responseString, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String responseErrorString) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy pair up, so the bus stops delivering
        // once the fragment is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread, so it can change keyword and start a reload directly. Flag 520
     * takes the new keyword from getValue before reloading. Flags 258 and 256 reload with the
     * keyword unchanged, and any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        if(eventRefresh.getFlag() == 520){
            keyword = eventRefresh.getValue();
            resetRefresh();
        }
        if(eventRefresh.getFlag() == 258){
            resetRefresh();
        }
        if(eventRefresh.getFlag() == 256){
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
