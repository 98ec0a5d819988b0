/*
 * Lists courses in a two-column grid. The inherited list activity provides listData, params,
 * adapter, rvRefresh and the request flow; this class adds the grid layout, the request
 * observable, the result parsing and the title. When from is "首页", the title becomes "热门课堂" and
 * requests carry subjectHot=1; otherwise the title is "专家课堂" and no filter is added. Tapping the
 * search bar opens SearchCommonAct.
 */
package com.cyreto.compass.xiexin.ui.home.course;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CourseAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CourseListAct extends BaseAppListActivity {

    /**
     * Filled by CourseListAct$$ViewBinder after inflation and cleared again by its unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_list_course,
                1
        };
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps listData itself, so onRefreshSuccess only has to append items and
        // notify.
        adapter = new CourseAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation() {
        // Checking isBlank first keeps equals from being called on a null from.
        if(!ZStringUtil.isBlank(from) && from.equals("首页")){
            setTitleName("热门课堂");
        }else{
            setTitleName("专家课堂");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        if(!ZStringUtil.isBlank(from) && from.equals("首页")){
            // put overwrites the same key, so repeated refreshes still send a single subjectHot=1.
            params.put("subjectHot", "1");
        }
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Each success appends the parsed SuperBean items after the existing ones and then redraws
        // the whole grid.
        listData.addAll(JSON.parseArray(json,SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String info) {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life and unregistered in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

    }

    public void onClick() {
        Bundle bundle = new Bundle();
        // The search screen always receives the type "专家课堂", even when this list is showing
        // "热门课堂".
        bundle.putString("type","专家课堂");
        gotoActivity(SearchCommonAct.class,bundle);
    }

}
