/*
 * Shows one coupon list filtered by a status label that is fixed when the fragment is created.
 * newInstance stores the label under "from", and initializeVariate reads it back into the `from`
 * field from the base class. requestCustomeRefreshObservable turns that label into a couponStatus
 * request parameter. onRefreshSuccess appends the parsed results to listData and redraws the
 * adapter. The fragment is subscribed to events from onCreate to onDestroy, and an event with flag
 * 261 restarts the refresh.
 */
package com.cyreto.compass.xiexin.ui.mine.coupon;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CouponAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 优惠券（待使用、已使用、已过期）列表
 */
public class CouponListFrag extends BaseAppListFragment {

    /**
     * Stores the label in the fragment arguments, which Android restores when it recreates the
     * fragment, so the status filter survives recreation.
     */
    public static CouponListFrag newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("from", param);
        CouponListFrag fragment = new CouponListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_gray};
    }

    @Override
    protected void initializeVariate() {
        // Only newInstance sets arguments, so a fragment built any other way keeps whatever value
        // `from` already had.
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        // The adapter is built over listData itself, so later additions to that list appear once
        // notifyDataSetChanged is called.
        adapter = new CouponAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Maps a label to a status code: "待使用" gives "2", "已使用" gives "1" and "已过期" gives "3". Any
        // other label leaves params without a new couponStatus.
        switch (from) {
            case "待使用":
                params.put("couponStatus", "2");
                break;
            case "已使用":
                params.put("couponStatus", "1");
                break;
            case "已过期":
                params.put("couponStatus", "3");
                break;
        }
        return apiService.requestCouponList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Appends the parsed items to whatever listData already holds; this method does not clear
        // the list.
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
     * Runs on the main thread. Flag 261 resets the refresh and every other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case 261:
                resetRefresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the fragment subscribed for
        // its whole lifetime, including while its page is off screen.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
}
