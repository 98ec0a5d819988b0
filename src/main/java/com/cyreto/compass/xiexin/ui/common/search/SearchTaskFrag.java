/*
 * Runs a keyword search and shows the results through NewsAdapter, using the refresh cycle of
 * BaseAppListFragment. The keyword is read from the fragment arguments in initializeVariate. Each
 * refresh request sends it as searchKey to requestNewsList. The parsed SuperBean rows are appended
 * to listData before the adapter is notified. While the fragment exists it listens on the event
 * bus, where a flag 520 event replaces the keyword and reloads.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Describe:运维任务类型fragment
 */

public class SearchTaskFrag extends BaseAppListFragment {
    /**
     * Starts from the arguments and is overwritten by flag 520 events. It is read on every
     * request.
     */
    private String keyword;

    /**
     * Keeping the keyword in arguments lets the framework restore it when it re-creates the
     * fragment.
     */
    public static SearchTaskFrag newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchTaskFrag fragment = new SearchTaskFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments the keyword remains null.
        if(getArguments() != null){
            keyword =getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        // NewsAdapter is handed the base class's listData, so it reflects rows added there once
        // notified.
        adapter = new NewsAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The keyword is written into params on every request, so an updated keyword takes effect
        // on the next refresh.
        params.put("searchKey",keyword);
        return apiService.requestNewsList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseString) {
        // The body is parsed as a JSON array of SuperBean, appended to listData and then redrawn.
        listData.addAll(JSON.parseArray(responseString, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String responseErrorString) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events reach the fragment only during its
        // lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Main-thread delivery. Flag 520 supplies a new keyword through getValue and triggers a
     * reload, and other flags are ignored.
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
