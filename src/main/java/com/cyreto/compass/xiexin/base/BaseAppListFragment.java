/*
 * Loads a paged list through an observable that the subclass supplies, and passes the parsed JSON
 * array to the parent list's onRefreshSuccess. initializeAppBusiness must run first, because it
 * creates mModel and apiService. customeRefreshRequest then fills the shared params map with
 * pageSize and pageNum, replaces any in-flight subscriber on a refresh, and subscribes on the io
 * scheduler with results delivered on the main thread. The subscriber sets paging from the
 * response's "total" field, adds or removes a no-data header through handleNoData, and advances
 * currentPageIndex after each successful page.
 */
package com.cyreto.compass.xiexin.base;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseListFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.bean.BaseZnzBean;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is the item bean type; listData, adapter, currentPageIndex, params, subscriberList and
 * responseJson are inherited from BaseListFragment and changed here.
 */
public abstract class BaseAppListFragment<T extends BaseZnzBean> extends BaseListFragment<T> {

    //是否请求成功
    protected boolean isLoadSuccess;
    /**
     * Created in initializeAppBusiness; while it is still null, customeRefreshRequest shows temp
     * data and makes no request.
     */
    protected BaseModel mModel;
    protected ApiService apiService;
    protected AppUtils appUtils;
    /**
     * Holds the last parsed response body; the same object is also stored in the inherited
     * responseJson.
     */
    protected JSONObject jsonObject;

    /**
     * Reset to 0 on each response, and only paged lists fill it from "total", so for normal lists
     * the load-more check below always fails.
     */
    protected int totalCount;
    /**
     * Kept so that the same header view can be removed once data arrives.
     */
    private View headerNoDataView;

    @Override
    protected void initializeAppBusiness() {
        mModel = new BaseModel<T>(activity, this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        if (znzToolBar != null) {
            // Tapping the toolbar title closes the screen.
            znzToolBar.setOnTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Action 1 is a fresh refresh: it resets the page to 1, cancels the previous subscriber and
     * clears listData when the response arrives; any other action appends the next page.
     */
    @Override
    protected void customeRefreshRequest(int action) {
        if (mModel == null) {
            KLog.e("请实例化model");
            setTempDataList();
            return;
        }
        currentAction = action;
        params = new HashMap<>();
        Observable<ResponseBody> responseBodyObservable = requestCustomeRefreshObservable();
        // A null observable means the subclass has nothing to load, so temp data is shown instead.
        if (responseBodyObservable == null) {
            setTempDataList();
            return;
        }
        if (action == 1) {
            currentPageIndex = 1;
        }

        // Normal lists ask for one page of 100 items, while paged lists ask for 20 per page, the
        // same 20 used in the load-more check.
        if (isNormalList) {
            params.put("pageSize", "100");
        } else {
            params.put("pageSize", "20");
        }
        params.put("pageNum", currentPageIndex + "");
        // Unsubscribing stops a late response from an earlier request from landing in the freshly
        // cleared list.
        if (action == 1 && subscriberList != null) {
            subscriberList.unsubscribe();
        }

        subscriberList = new Subscriber<ResponseBody>() {
            // 数据请求或数据处理 错误
            @Override
            public void onError(Throwable e) {
                // Handles both network errors and exceptions thrown inside onNext: it stops the
                // spinner, shows the no-data view and marks load-more as failed.
                onRefreshFail(e.toString());
                e.printStackTrace();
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
                    if (action == 1) {
                        // The list is cleared only when the new response arrives, so the old rows
                        // stay visible while a refresh is running.
                        listData.clear();
                    }
                    String result = responseBody.string();
                    jsonObject = JSON.parseObject(result);
                    responseJson = jsonObject;
                    totalCount = 0;
                    // A missing "code" field throws into the outer catch, which handles it as an error.
                    if (jsonObject.getString("code").equals("0") || jsonObject.getString("code").equals("200")) {
                        try {
                            if (!isNormalList) {
                                // A blank total falls back to 20; on page 1 the check 20 > 1*20 is
                                // false, so load-more stays off.
                                if (ZStringUtil.isBlank(responseJson.getString("total"))) {
                                    totalCount = 20;
                                } else {
                                    totalCount = ZStringUtil.stringToInt(responseJson.getString("total"));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading total is only logged, and the finally
                            // block still delivers the rows.
                            e.printStackTrace();
                        } finally {
                            //数据请求成功
                            if (isNormalList) {
                                // Normal lists read their array from "data" and paged lists from
                                // "rows"; a blank or missing field is passed on as "[]".
                                if (ZStringUtil.isBlank(responseJson.getString("data"))) {
                                    onRefreshSuccess("[]");
                                } else {
                                    if (ZStringUtil.isBlank(responseJson.getString("data")) || responseJson.getString("data").equals("[]")) {
                                        onRefreshSuccess("[]");
                                    } else {
                                        onRefreshSuccess(responseJson.getString("data"));
                                    }
                                }
                            } else {
                                if (ZStringUtil.isBlank(responseJson.getString("rows"))) {
                                    onRefreshSuccess("[]");
                                } else {
                                    if (ZStringUtil.isBlank(responseJson.getString("rows")) || responseJson.getString("rows").equals("[]")) {
                                        onRefreshSuccess("[]");
                                    } else {
                                        onRefreshSuccess(responseJson.getString("rows"));
                                    }
                                }
                            }
                            isLoadSuccess = true;
                            // This runs after onRefreshSuccess has added the page, so an empty
                            // first page shows the no-data view.
                            if (listData.isEmpty()) {
                                handleNoData();
                            } else {
                                if (isAddHeaderNoData) {
                                    adapter.getHeaderLayout().removeView(headerNoDataView);
                                    isAddHeaderNoData = false;
                                }
                                // Example: with total 45, page 1 gives 45 > 20 and page 2 gives 45
                                // > 40, so load-more stays on; page 3 gives 45 > 60, so loading
                                // ends.
                                if (totalCount > currentPageIndex * 20) {
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    adapter.setEnableLoadMore(false);
                                    adapter.loadMoreEnd(true);
                                }
                            }
                            if (action == 1) {
                                // The spinner is hidden on the main thread after a 400 ms delay
                                // rather than at once.
                                Observable.timer(400L, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                        .subscribe();
                            }
                            adapter.loadMoreComplete();
                            // The page index goes up only on success, so a failed page is
                            // requested again with the same pageNum.
                            currentPageIndex++;
                        }
                    } else if (jsonObject.getString("code").equals("1001")) {
                        // Codes 1001 and 1006 go to the token-timeout handler and skip all list
                        // updates.
                        mDataManager.tokenTimeOut(context);
                        return;
                    } else if (jsonObject.getString("code").equals("1006")) {
                        mDataManager.tokenTimeOut(context, "您的账户不存在或者已被禁用");
                        return;
                    } else {
                        // Any other code shows the server's msg, hides the spinner after the delay
                        // and shows the no-data view.
                        mDataManager.showToast(jsonObject.getString("msg"));
                        Observable.timer(400L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                .subscribe();
                        handleNoData();
                        return;
                    }
                } catch (Exception e) {
                    // 数据处理错误
                    onError(e);
                }
            }
        };
        // Work runs on the io scheduler, and onNext and onError are delivered on the main thread,
        // where the adapter and views are touched.
        requestCustomeRefreshObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberList);
    }

    /**
     * 数据为空处理
     */
    protected void handleNoData() {
        // If the adapter has a header layout, the no-data view is added to the header only once
        // (guarded by isAddHeaderNoData); otherwise the adapter's empty view is used. Load-more is
        // disabled in both cases.
        if (adapter.getHeaderLayout() != null) {
            if (isAddHeaderNoData)
                return;
            if (!ZStringUtil.isBlank(noDataDes)) {
                headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                TextView tvNoData = headerNoDataView.findViewById(R.id.tvNoData);
                tvNoData.setText(noDataDes);
            } else {
                headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
            }
            adapter.getHeaderLayout().addView(headerNoDataView);
            isAddHeaderNoData = true;
        } else {
            if (!ZStringUtil.isBlank(noDataDes)) {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
            } else {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
            }
        }
        adapter.setEnableLoadMore(false);
    }


    public void uploadImageSingle(String fileName, ZnzHttpListener listener) {
    }
}
