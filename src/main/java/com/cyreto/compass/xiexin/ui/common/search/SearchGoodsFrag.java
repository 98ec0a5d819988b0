/*
 * Lists goods matching a search keyword, using the refresh flow of BaseAppListFragment. The
 * keyword comes from the newInstance arguments. Any EventRefresh with flag 520 replaces the
 * keyword and calls resetRefresh to start a new request. requestCustomeRefreshObservable adds the
 * keyword to the shared params map under "searchKey" and asks the service for the goods list.
 * onRefreshSuccess then parses the reply into SuperBean records for a GoodsAdapter, and event
 * registration spans onCreate to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GoodsAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 商品
 */
public class SearchGoodsFrag extends BaseAppListFragment {

    private String keyword;

    public SearchGoodsFrag() {
    }

    /**
     * The keyword travels in the arguments Bundle, so initializeVariate can read it back,
     * including when Android recreates the fragment from its saved arguments.
     */
    public static SearchGoodsFrag newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchGoodsFrag fragment = new SearchGoodsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected void initializeView() {
        //设置适配器
        adapter = new GoodsAdapter(listData);
        rvRefresh.setAdapter(adapter);

    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Set again on each request, so the params map always holds the most recent keyword; a
        // null keyword is stored as null.
        params.put("searchKey", keyword);
        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Records are appended to listData, then the adapter is told the whole data set changed.
        listData.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errorMsg) {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // 520: new search keyword
        if (event.getFlag() == 520) {
            keyword = event.getValue();
            // Runs on the main thread, as the Subscribe annotation requires, so resetRefresh may
            // touch the list views.
            resetRefresh();
        }
    }
}
