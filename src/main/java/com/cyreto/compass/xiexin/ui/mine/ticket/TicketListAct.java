/*
 * Shows the user's invoice titles in a pull-to-refresh list built on BaseAppListActivity. Its
 * overrides supply the fetch (requestCustomeRefreshObservable) and the handling of the response
 * (onRefreshSuccess), which appends parsed rows to the shared listData. When the screen is opened
 * for selection, tapping an item's container posts the chosen bean over the event bus with flag
 * 276 and closes the screen. The activity listens for events between onCreate and onDestroy and
 * calls resetRefresh when a flag 274 event arrives. The submit view opens TicketAddAct.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.TicketAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 发票抬头
 */
public class TicketListAct extends BaseAppListActivity {

    /**
     * 导航栏
     */
    ZnzToolBar        znzToolBar;
    /**
     * 导航横线
     */
    View              lineNav;
    /**
     * 缺省页面
     */
    ZnzRemind         znzRemind;
    /**
     * 无网络页面
     */
    LinearLayout      llNetworkStatus;
    /**
     * 列表
     */
    RecyclerView      rvCommonRefresh;
    /**
     * 下拉刷新
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Bound to the submit view; a click on it runs onClick.
     */
    TextView          tvSubmit;

    @Override
    protected void initializeNavigation() {
        setTitleName("发票抬头管理");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_ticket_list, 1};
    }

    @Override
    protected void initializeView() {
        // The adapter shares listData with the base class, so rows appended in onRefreshSuccess
        // appear after notifyDataSetChanged.
        adapter = new TicketAdapter(listData);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes listData directly, so the adapter must show exactly
                // one row per list element, with nothing placed before them.
                SuperBean bean = (SuperBean) listData.get(position);
                switch (view.getId()) {
                    case R.id.shContainer:
                        // When opened for selecting an invoice, return the chosen item
                        if (!ZStringUtil.isBlank(from) && from.equals("选择发票")) {
                            // The subscriber to flag 276 receives the tapped bean. When the screen
                            // was opened any other way, tapping the container has no effect.
                            EventBus.getDefault().post(new EventRefresh(276, bean));
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The base class's params are converted with fastjson's JSON.toJSON before being passed to
        // the list request.
        return apiService.requestTicketList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String responseData) {
        // Parsed SuperBean rows are appended to the existing ones rather than replacing them; an
        // empty JSON array adds nothing.
        listData.addAll(JSON.parseArray(responseData, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public void onClick() {
        gotoActivity(TicketAddAct.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the period in which onMessageEvent
        // can be called.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 274 is handled, by calling resetRefresh; any other flag is ignored.
        switch (event.getFlag()) {
            case 274:
                resetRefresh();
                break;
        }
    }
}
