/*
 * Lists courses matching a keyword in a two-column grid. requestCustomeRefreshObservable builds
 * the course request with searchKey set to keyword, and onRefreshSuccess appends the parsed
 * SuperBean items and redraws. The keyword comes from the fragment arguments. It is replaced
 * whenever a 520 EventRefresh arrives, and resetRefresh is then called to reload.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CourseAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * SearchCourseFrag 搜索课程
 */
public class SearchCourseFrag extends BaseAppListFragment {
    private String keyword;

    /**
     * The keyword goes into the arguments bundle so it is still there when the system recreates
     * the fragment.
     */
    public static SearchCourseFrag newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchCourseFrag fragment = new SearchCourseFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_course};
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, keyword stays null.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeView() {
        adapter = new CourseAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // put replaces any earlier searchKey entry in params, so each request carries the current
        // keyword.
        params.put("searchKey", keyword);
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Appends the parsed items to listData, which was given to CourseAdapter in
        // initializeView, then redraws.
        listData.addAll(JSON.parseArray(result,SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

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
    public void onMessageEvent(EventRefresh eventSource) {
        switch (eventSource.getFlag()) {
            case 520:
                // The new keyword is stored before resetRefresh so that a refresh it starts uses
                // it.
                keyword = eventSource.getValue();
                resetRefresh();
                break;
        }
    }
}
