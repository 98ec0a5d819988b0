/*
 * Shows one tab of the user's orders. The "from" argument picks both the orderStatus filter and
 * which endpoint is called. requestCustomeRefreshObservable builds the request, and
 * onRefreshSuccess receives the list as a JSON string, appends it, and (re)starts a one-second
 * timer that steps every item's countdown and redraws. The fragment listens on the event bus
 * between onCreate and onDestroy: refresh events with flags 263 or 279 reload the list, and the
 * handled pay results are re-broadcast as refresh events.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.OrderAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventPay;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OrderListFrag extends BaseAppListFragment<SuperBean> {
    /**
     * One timer serves every row. It is replaced on each successful refresh and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * The tab label is stored in the arguments, so initializeVariate can read it back when the
     * fragment is created from the framework.
     */
    public static OrderListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        OrderListFrag fragment = new OrderListFrag();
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
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new OrderAdapter(listData);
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

        // Each tab label adds a fixed orderStatus code to params, from "1" to "5". "全部" adds no
        // filter, and an unmatched label adds nothing either.
        switch (from) {
            case "全部":

                break;
            case "待付款":

                params.put("orderStatus", "1");
                break;
            case "待收货":
                params.put("orderStatus", "3");
                break;
            case "待发货":
                params.put("orderStatus", "2");
                break;
            case "已完成":
                params.put("orderStatus", "4");
                break;
            case "退换货":
                params.put("orderStatus", "5");
                break;
        }

        // Only the "退换货" tab uses requestOrderTuiList; a blank or any other label goes to
        // requestOrderList.
        if (ZStringUtil.isBlank(from) ||!from.equals("退换货")) {
            return apiService.requestOrderList(params);
        } else {
            return apiService.requestOrderTuiList(params);

        }
    }


    @Override
    protected void onRefreshSuccess(String listString) {
        listData.addAll(JSON.parseArray(listString, SuperBean.class));
        adapter.notifyDataSetChanged();

        // The old timer is cancelled first. Otherwise each refresh would leave another timer
        // running, and every countdown would drop by more than one step per second.
        if(timer != null)
            timer.cancel();

        // ticks every second to count down the remaining time of each order
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (SuperBean itemBean : listData) {
                    // Items with a blank countdown are left untouched.
                    if (!ZStringUtil.isBlank(itemBean.getCountdown()))
                        itemBean.setCountdown(ZStringUtil.getNumDown(itemBean.getCountdown()));
                }
                if(adapter != null)
                    adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    @Override
    protected void onRefreshFail(String rspDesc) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the handlers below only run
        // while the fragment exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Cancelling the timer stops its ticks from touching listData and the adapter after the
        // fragment is destroyed.
        if(timer != null)
            timer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // OrderHuanAct posts flag 263 after a successful request; 279 reloads the list the same
        // way.
        if (eventRefresh.getFlag() == 263) {
            resetRefresh();
        }if (eventRefresh.getFlag() == 279) {
            resetRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay eventPay) {
        // The three pay flags are handled the same way.
        if (eventPay.getFlag() == 5120) {
            doHandlePayResult();
        }if (eventPay.getFlag() == 5121) {
            doHandlePayResult();
        }if (eventPay.getFlag() == 5122) {
            doHandlePayResult();
        }
    }

    private void doHandlePayResult() {
        // Every registered OrderListFrag, including this one, receives flag 263 and reloads. Flag
        // 289 has no handler in this class.
        EventBus.getDefault().post(new EventRefresh(263));
        EventBus.getDefault().post(new EventRefresh(289));

    }
}
