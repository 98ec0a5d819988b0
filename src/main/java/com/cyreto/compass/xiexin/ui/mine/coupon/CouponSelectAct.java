/*
 * Lists the user's coupons and can also act as a coupon picker. The adapter is built over listData
 * and receives the same `from` mode string that the row click handler checks. When that mode is
 * "选择", tapping a row posts the chosen coupon on the event bus with flag 293 and then closes the
 * screen. Refresh requests send params serialised to JSON, and each result is appended to
 * listData. An event with flag 258 resets the list, and the activity is subscribed from onCreate
 * to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.mine.coupon;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CouponMineAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 选择优惠券
 */
public class CouponSelectAct extends BaseAppListActivity {
    /**
     * These six fields are filled by the matching ViewBinder, so they are null before binding and
     * after unbinding.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("优惠券");
    }

    @Override
    protected void initializeView() {
        adapter = new CouponMineAdapter(listData);
        // Passes the same mode string that the click handler below checks.
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes listData directly. The cast holds for entries added by
            // onRefreshSuccess, which parses them as SuperBean.
            SuperBean superBean = (SuperBean) listData.get(position);
            // isBlank runs before equals, so a null mode is never dereferenced. In any mode other
            // than "选择", a tap does nothing.
            if (!ZStringUtil.isBlank(from) && from.equals("选择")) {
                // The event is posted before finish, so subscribers receive the selected coupon
                // under flag 293 as the screen closes.
                EventBus.getDefault().post(new EventRefresh<SuperBean>(293, superBean));
                finish();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Unlike CouponListFrag, this request converts params to a JSON object with fastjson
        // before sending it.
        return apiService.requestMineCouponList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Appends to the current contents of listData and then redraws the adapter.
        listData.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * Only flag 258 triggers a reset. Other flags pass through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case 258:
                resetRefresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed for the whole lifetime of the activity, ending in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
}
