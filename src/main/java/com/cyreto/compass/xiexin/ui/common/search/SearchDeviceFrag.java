/*
 * Shows search results for one keyword in a refreshable list and keeps redrawing that list on a
 * one-second timer. The keyword comes from the newInstance arguments and is read in
 * initializeVariate. An EventRefresh with flag 520 replaces the keyword and calls resetRefresh on
 * the base list fragment. Each refresh sends the keyword as "name" in the shared params map, and a
 * successful reply is parsed into SuperBean records shown by a NewsAdapter. Event registration
 * runs from onCreate to onDestroy, and onDestroy also stops the timer.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.os.CountDownTimer;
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
 * 设备/电站名
 */
public class SearchDeviceFrag extends BaseAppListFragment {

    private String keyword;
    /**
     * Kept so it can be cancelled. At most one timer ticks at a time, because each successful
     * refresh cancels the previous one before starting its own.
     */
    private CountDownTimer timer;

    public SearchDeviceFrag() {
    }

    public static SearchDeviceFrag newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchDeviceFrag fragment = new SearchDeviceFrag();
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
        adapter = new NewsAdapter(listData);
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
        // Put on every request, so a keyword changed by an event overwrites the earlier "name"
        // entry. JSON.toJSON turns the whole map into a fastjson JSON object before the service
        // call.
        params.put("name", keyword);
        return apiService.requestGoodsMiaoList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String json) {

        // Parsed records are appended to what listData already holds. The reply must be a JSON
        // array of SuperBean objects, or parsing fails before the adapter is notified.
        listData.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();

        // Without this cancel, every successful refresh would leave another timer ticking
        // alongside the new one.
        if(timer != null) {
            timer.cancel();
        }
        // refresh the list once a second for up to one day
        timer = new CountDownTimer(86400000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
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
        if(timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // 520: new search keyword
        if (event.getFlag() == 520) {
            // The new value is what requestCustomeRefreshObservable sends on the refresh that
            // resetRefresh starts.
            keyword = event.getValue();
            resetRefresh();
        }
    }
}
