package com.cyreto.compass.znzlibray.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;

/**
 * Base of the pull-to-refresh lists. The layout holds mSwipeRefreshLayout and rvCommonRefresh;
 * pulling down calls resetRefresh, reaching the end of the list loads the next page, and the first
 * refresh starts when the view is made unless isLoadFirst was set to false.
 */
public abstract class BaseListFragment<T> extends BaseFragment {
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView rvRefresh;
    protected BaseQuickAdapter adapter;
    protected List<T> listData = new ArrayList<>();
    protected Map<String, Object> params = new HashMap<>();
    protected int currentPageIndex = 1;
    protected int currentAction;
    /** true: one request of up to 100 items read from "data"; false: pages of 20 from "rows". */
    protected boolean isNormalList;
    protected boolean isLoadFirst = true;
    protected boolean isAddHeaderNoData;
    /** Text of the empty view. */
    protected String noDataDes;
    protected JSONObject responseJson;
    protected Subscriber<ResponseBody> subscriberList;

    protected abstract Observable<ResponseBody> requestCustomeRefreshObservable();

    /** null gives a vertical list. */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract void onRefreshSuccess(String json);

    protected abstract void onRefreshFail(String msg);

    /** action 1 requests the first page again, any other action the next page. */
    protected abstract void customeRefreshRequest(int action);

    /** Called when no request can be made: the refresh spinner stops. */
    protected void setTempDataList() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /** Reloads from the first page, with the refresh spinner. */
    public void resetRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        customeRefreshRequest(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        rvRefresh = (RecyclerView) view.findViewById(R.id.rvCommonRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::resetRefresh);
        // The hooks run here; initializeView makes the adapter.
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        rvRefresh.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(activity));
        if (adapter != null) {
            adapter.setOnLoadMoreListener(() -> customeRefreshRequest(2), rvRefresh);
        }
        if (isLoadFirst) {
            resetRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscriberList != null) subscriberList.unsubscribe();
    }
}
