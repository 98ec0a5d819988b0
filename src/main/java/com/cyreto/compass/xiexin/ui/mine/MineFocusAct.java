/*
 * Lists the people the user follows on top of BaseAppListActivity. That base class supplies
 * params, listData, adapter and rvRefresh. initializeView attaches a PeopleSimpleAdapter over
 * listData. requestCustomeRefreshObservable supplies the request, and onRefreshSuccess appends the
 * parsed SuperBeans and notifies the adapter. The activity also listens on the event bus for
 * EventRefresh and restarts the refresh when it sees the reload flag.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.PeopleSimpleAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MineFocusAct extends BaseAppListActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.rvCommonRefresh)
    RecyclerView rvCommonRefresh;
    @Bind(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.common_list_layout_withnav,
                1
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs from onCreate to onDestroy, so onMessageEvent only fires while the
        // activity exists. Both calls must stay paired, or the bus keeps a reference to a
        // destroyed activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so resetRefresh can touch views. Events with any other flag
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // flag for reloading this list
            case 278:
                resetRefresh();
                break;
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的关注");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps the same listData list that onRefreshSuccess appends to, so
        // notifyDataSetChanged is enough to show new items.
        adapter = new PeopleSimpleAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The base class's shared params map is sent as a JSON object; this method only builds the
        // request.
        return apiService.requestMineFocusList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String object) {
        // Items are appended, not replaced, so each successful response adds its SuperBeans after
        // those already in listData.
        listData.addAll(JSON.parseArray(object, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
