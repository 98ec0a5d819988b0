/*
 * News list screen with a fixed type, built on BaseAppListActivity.
 * requestCustomeRefreshObservable supplies the request, and onRefreshSuccess takes its response
 * string. Parsed items are appended to the inherited listData that NewsAdapter wraps, and then the
 * adapter is notified. While registered between onCreate and onDestroy, an EventRefresh with flag
 * 261, received on the main thread, calls resetRefresh. The search bar opens SearchCommonAct.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class NewsListAct extends BaseAppListActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_news_list, 1};
    }



    @Override
    protected void initializeVariate() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        // The adapter wraps listData itself, so items added in onRefreshSuccess appear once
        // notifyDataSetChanged runs.
        adapter = new NewsAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("市场动态");
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // put replaces any earlier newsType in the inherited params map, so repeated refreshes
        // keep a single value of 2.
        params.put("newsType", "2");
        return apiService.requestNewsList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        // The response string is parsed as a JSON array of SuperBean, and the new items are added
        // after any already in listData.
        listData.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String fail) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        // 推涌反注册
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        int eventFlag = event.getFlag();
        switch (eventFlag) {
            // Flag 261 resets the list through the base class; every other flag is ignored.
            case 261:
                resetRefresh();
                break;
            default:
                break;
        }

    }

    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "新闻资讯");
        gotoActivity(SearchCommonAct.class, bundle);
    }
}
