/*
 * Lists forum posts in a refreshable list and lets the user search them or open the publish
 * screen. The list behaviour comes from BaseAppListActivity: this class supplies the request built
 * from params, appends each parsed response to listData and redraws the StateAdapter. EventRefresh
 * messages either reset the list or update matching items in place.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.StateAdapter;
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

public class StateHomeAct extends BaseAppListActivity<SuperBean> {
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ZnzToolBar znzToolBar;
    View lineNav;
    ImageView ivPublish;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state, 1};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("论坛");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter is given listData, the same list that onRefreshSuccess appends to and
        // onMessageEvent edits.
        adapter = new StateAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }


    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestStateList(params);
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected void onRefreshSuccess(String obj) {
        // Parsed items are appended to the existing list rather than replacing it, and the whole
        // adapter is redrawn afterwards.
        listData.addAll(JSON.parseArray(obj, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadDataFromServer() {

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

    /**
     * Flags 258 and 256 restart the list through resetRefresh, while flag 304 edits loaded items
     * without making a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 258) {
            resetRefresh();
        }
        if (event.getFlag() == 256) {
            resetRefresh();
        }
        if (event.getFlag() == 304) {
            // Only the type "add" takes the first branch; a blank, null or other type goes to the
            // else branch. For each loaded item whose logistics number equals the event value,
            // productCoverImg becomes "2" for "add" and "1" otherwise.
            if (!ZStringUtil.isBlank(event.getType()) && event.getType().equals("add")) {
                for (SuperBean bean : listData) {
                    if (bean.getLogisticsNo().equals(event.getValue())) {
                        bean.setProductCoverImg("2");
                    }

                }
            } else {
                for (SuperBean bean : listData) {
                    if (bean.getLogisticsNo().equals(event.getValue())) {
                        bean.setProductCoverImg("1");
                    }
                }
            }
            // The adapter is redrawn even when no item matched.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Unlike the detail screen, there is no fast-click check here, only the binder's debouncing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSearchCommon:
                Bundle bundle = new Bundle();
                bundle.putString("type", "论坛");
                gotoActivity(SearchCommonAct.class, bundle);
                break;
            case R.id.ivPublish:
                gotoActivity(StatePublishAct.class);
                break;
        }
    }

}
