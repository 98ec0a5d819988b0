/*
 * Runs a paged, pull-to-refresh list for a subclass that supplies the request, the layout manager
 * and the success and failure handlers. onCreate sets the layout manager, hooks load-more to
 * customeRefreshRequest(2) and, unless isLoadFirst is off, calls resetRefresh; a swipe calls
 * resetRefresh too. Each request rebuilds params, adds page keys, runs on the io scheduler and is
 * answered on the main thread. There onNext reads the code/total/rows envelope, passes the rows
 * JSON to onRefreshSuccess and then sets load-more from totalCount. onRefreshSuccess has to append
 * into listData, since the empty and paging checks read that list.
 */
package com.cyreto.compass.xiexin.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity twin of BaseAppListFragment: a pull-to-refresh list (mSwipeRefreshLayout,
 * rvCommonRefresh) paged the same way, with the same envelope handling and empty view.
 */
public abstract class BaseAppListActivity<T> extends BaseAppActivity {

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView rvRefresh;
    protected BaseQuickAdapter adapter;
    protected List<T> listData = new ArrayList<>();
    protected Map<String, Object> params = new HashMap<>();
    /**
     * Next page to ask for. It is set to 1 on a refresh and raised by one only after a successful
     * answer, so a failed load-more asks for the same page again.
     */
    protected int currentPageIndex = 1;
    protected int currentAction;
    /**
     * When true the server does not page the list: pageSize is 100, rows are read from "data", and
     * totalCount stays 0, so load-more is switched off after each answer.
     */
    protected boolean isNormalList;
    protected boolean isLoadFirst = true;
    protected String noDataDes;
    protected JSONObject responseJson;
    protected Subscriber<ResponseBody> subscriberList;
    protected int totalCount;

    protected abstract Observable<ResponseBody> requestCustomeRefreshObservable();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract void onRefreshSuccess(String json);

    protected abstract void onRefreshFail(String msg);

    @Override
    protected void initializeAppBusiness() {
        super.initializeAppBusiness();
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        rvRefresh = findViewById(R.id.rvCommonRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::resetRefresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        rvRefresh.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(activity));
        // The subclass must have created adapter before this point for load-more to be wired;
        // onNext and onError use adapter without a null check.
        if (adapter != null) {
            adapter.setOnLoadMoreListener(() -> customeRefreshRequest(2), rvRefresh);
        }
        if (isLoadFirst) {
            resetRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriberList != null) {
            subscriberList.unsubscribe();
        }
    }

    public void resetRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        customeRefreshRequest(1);
    }

    protected void setTempDataList() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Action 1 reloads from the first page and clears the list when the answer arrives; any other
     * action loads the next page.
     */
    protected void customeRefreshRequest(int action) {
        currentAction = action;
        params = new HashMap<>();
        Observable<ResponseBody> observable = requestCustomeRefreshObservable();
        if (observable == null) {
            setTempDataList();
            return;
        }
        if (action == 1) {
            currentPageIndex = 1;
        }
        params.put("pageSize", isNormalList ? "100" : "20");
        params.put("pageNum", currentPageIndex + "");
        // On a refresh the running subscriber is cancelled, so a late answer to an older page
        // cannot add rows to the list that is about to be cleared.
        if (action == 1 && subscriberList != null) {
            subscriberList.unsubscribe();
        }
        subscriberList = new Subscriber<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                onRefreshFail(e.toString());
                mSwipeRefreshLayout.setRefreshing(false);
                handleNoData();
                adapter.loadMoreFail();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The list is cleared only when the new first page arrives, so old rows stay
                    // visible while it loads. This runs before the code check, so any answer to a
                    // refresh clears it.
                    if (action == 1) {
                        listData.clear();
                    }
                    responseJson = JSON.parseObject(responseBody.string());
                    totalCount = 0;
                    String code = responseJson.getString("code");
                    if (code.equals("0") || code.equals("200")) {
                        if (!isNormalList) {
                            String total = responseJson.getString("total");
                            // A blank total counts as 20, which on page 1 fails the check below
                            // (20 > 20 is false) and ends load-more.
                            totalCount = ZStringUtil.isBlank(total) ? 20 : ZStringUtil.stringToInt(total);
                        }
                        String rows = responseJson.getString(isNormalList ? "data" : "rows");
                        onRefreshSuccess(ZStringUtil.isBlank(rows) ? "[]" : rows);
                        if (listData.isEmpty()) {
                            handleNoData();
                        } else {
                            // Example with total 45: page 1 gives 45 > 20 and page 2 gives 45 >
                            // 40, so load-more stays on; page 3 gives 45 > 60, so loading ends.
                            if (totalCount > currentPageIndex * 20) {
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.setEnableLoadMore(false);
                                adapter.loadMoreEnd(true);
                            }
                        }
                        if (action == 1) {
                            // On a refresh the spinner is turned off 400 ms later on the main
                            // thread; load-more answers skip this because they never started it.
                            Observable.timer(400L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                    .subscribe();
                        }
                        adapter.loadMoreComplete();
                        currentPageIndex++;
                    } else if (code.equals("1001")) {
                        mDataManager.tokenTimeOut(context);
                    } else if (code.equals("1006")) {
                        mDataManager.tokenTimeOut(context, "您的账户不存在或者已被禁用");
                    } else {
                        mDataManager.showToast(responseJson.getString("msg"));
                        mSwipeRefreshLayout.setRefreshing(false);
                        handleNoData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors and a missing code take the same path as a network error: fail
                    // callback, spinner off, empty view, load-more failed.
                    onError(e);
                }
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberList);
    }

    /**
     * 数据为空处理
     */
    protected void handleNoData() {
        if (!ZStringUtil.isBlank(noDataDes)) {
            adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
        } else {
            adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
        }
        adapter.setEnableLoadMore(false);
    }
}
