/*
 * Shows one order's details and lets the user act on the order according to its status.
 * loadDataFromServer requests the order whose id is in id_2 and stores the parsed result in bean.
 * It then fills the address, price, invoice, logistics and product-list views and wires click
 * handlers whose actions depend on bean.getOrderStatus(). Actions that change the order post an
 * EventRefresh with flag 263. This activity listens for that flag on the main thread and reloads,
 * so each reload rebuilds views, listeners and the payment countdown from fresh data. Events are
 * registered in onCreate, and onDestroy unregisters them and cancels the timer.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.OrderChildAdapter;
import com.cyreto.compass.xiexin.base.BaseAppPayActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.address.AddressListAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketManageAct;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mModel, apiService, mDataManager, activity, context and id_2 are used here without being
 * declared, so they come from the BaseAppPayActivity chain. That chain also calls the onPayResult
 * override below.
 */
public class OrderDetailAct extends BaseAppPayActivity {

    /**
     * These fields are filled and cleared by OrderDetailAct$$ViewBinder, so they must keep package
     * visibility and their names must match the binder's.
     */
    ZnzToolBar znzToolBar;
    View lineNav;

    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;


    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddress;

    RecyclerView rvRecycler;
    ZnzShadowLayout shContainer;
    TextView tvPrice;

    TextView tvCoupon;
    LinearLayout llCouponSelect;
    TextView tvCouponValue;
    LinearLayout llCoupon;
    TextView tvPriceTotal;

    TextView tvPriceDiff;
    TextView tvOrderCode;
    TextView tvTime;
    TextView tvTimePay;

    LinearLayout llTimePay;
    TextView tvWuliuCompany;
    TextView tvWuliuNo;
    TextView tvCopy;
    LinearLayout llWuliu;
    LinearLayout llEdu;
    LinearLayout llOffline;
    ZnzShadowLayout shPayWay;
    LinearLayout llPhone;
    TextView tvTaitou;
    TextView tvShuihao;
    TextView tvAddressCompany;
    TextView tvCompanyPhone;
    TextView tvBank;
    TextView tvBankAccount;
    TextView tvTicket;
    TextView tvAddressChange;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llOption;
    TextView tvCompanyName;
    TextView tvTimeLimit;

    /**
     * Holds the most recently loaded order and is replaced on every successful load. Click
     * handlers read this field at click time, so a handler set during an earlier load still acts
     * on the latest order.
     */
    SuperBean bean;
    /**
     * Holds the single payment countdown. It is created only for status "1" and cancelled before
     * re-creation and in onDestroy.
     */
    CountDownTimer timer;

    @Override
    protected int[] getLayoutResource() {
        // The layout id is the first element. The second element is handed to the base class
        // unchanged.
        return new int[]{R.layout.act_order_detail, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("订单详情");
    }

    /**
     * Set only after a successful delete in the status "5" branch. From then on every call to
     * loadDataFromServer returns at once, including the one this activity's own 263 event would
     * otherwise trigger right after finish().
     */
    boolean isNoRefresh;
    @Override
    protected void loadDataFromServer() {
        if(isNoRefresh)return;
        Map<String, Object> parameter = new HashMap<>();
        // id_2 must already hold the order id when this runs; it is sent to the server as
        // "orderId".
        parameter.put("orderId", id_2);
        // All view setup happens in onSuccess. On failure only the base listener runs, and the
        // views keep whatever the previous load put in them.
        mModel.request(apiService.requestOrderDetail(parameter), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // The "data" member of the response is parsed into a new SuperBean, and the whole
                // bean is replaced rather than merged.
                bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);
                // Order-level values are copied onto each product entry so OrderChildAdapter can
                // render and act on a row without the parent. An empty list gives an empty
                // adapter, but a null list throws here, because a for-each over null fails.
                for (SuperBean temp : bean.getBuyProductRespList()) {
                    temp.setOrderStatus(bean.getOrderStatus());
                    temp.setSupplier(bean.getSupplier());
                    temp.setOrderId(bean.getOrderId());
                    temp.setProductSpecsImg(temp.getProductCoverImg());
                    temp.setProductAmount(temp.getProductPrice());
                    temp.setProductSpecsId(temp.getProductSpecsId());
                    temp.setProductCount(temp.getBuyCount());
                    temp.setIsCanOperation(bean.getIsCanOperation());
                }
                // A new adapter and layout manager are built on each reload, replacing the old
                // ones instead of updating them.
                OrderChildAdapter adapter = new OrderChildAdapter(bean.getBuyProductRespList());
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(adapter);
                // With nested scrolling off, the list moves with the surrounding page instead of
                // scrolling on its own.
                rvRecycler.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Position i indexes bean's current list, which is the same list handed to
                        // the adapter during this load.
                        SuperBean temp = bean.getBuyProductRespList().get(i);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", temp.getProductId());
                        gotoActivity(GoodsDetailAct.class, bundle);
                    }
                });

                // getReceiveAddressResp() must be non-null, because every line down to the address
                // assembly dereferences it.
                mDataManager.setValueToView(tvName, bean.getReceiveAddressResp().getReceiverName());
                mDataManager.setValueToView(tvPhone, bean.getReceiveAddressResp().getPhonenumber());
                // The address parts are joined with no separator, and blank parts are skipped. For
                // example, province "A", city "B", a blank area and detail "C" give "ABC".
                String address = "";
                if (!ZStringUtil.isBlank(bean.getReceiveAddressResp().getProvince())) {
                    address += bean.getReceiveAddressResp().getProvince();
                }
                if (!ZStringUtil.isBlank(bean.getReceiveAddressResp().getCity())) {
                    address += bean.getReceiveAddressResp().getCity();
                }
                if (!ZStringUtil.isBlank(bean.getReceiveAddressResp().getArea())) {
                    address += bean.getReceiveAddressResp().getArea();
                }
                if (!ZStringUtil.isBlank(bean.getReceiveAddressResp().getDetailAddress())) {
                    address += bean.getReceiveAddressResp().getDetailAddress();
                }
                mDataManager.setValueToView(tvAddress, address);
                mDataManager.setValueToView(tvOrderCode, bean.getOrderNo());
                mDataManager.setValueToView(tvTime, bean.getCreateTime());
                // Prices are shown exactly as the server sent them, with only "¥" added in front;
                // nothing is rounded or formatted.
                mDataManager.setValueToView(tvPrice, "¥" + bean.getOrderOriginalPrice());
                mDataManager.setValueToView(tvPriceTotal, "¥" + bean.getOrderPayPrice());
                // The payment-time row appears only when a pay time is present, and it is hidden
                // again on a reload where the pay time is blank.
                if (!ZStringUtil.isBlank(bean.getPayTime())) {
                    mDataManager.setViewVisibility(llTimePay, true);
                    mDataManager.setValueToView(tvTimePay, bean.getPayTime());
                } else {
                    mDataManager.setViewVisibility(llTimePay, false);
                }

                // Without a supplier the company name is left untouched, so it keeps any text from
                // an earlier load.
                if (bean.getSupplier() != null) {
                    mDataManager.setValueToView(tvCompanyName, bean.getSupplier().getSupplierName());
                }
                // Invoice fields are written only when an invoice exists. Otherwise the previous
                // values, or the layout defaults, stay on screen.
                SuperBean temp = bean.getInvoice();
                if (temp != null) {
                    mDataManager.setValueToView(tvTaitou, temp.getName());
                    mDataManager.setValueToView(tvShuihao, temp.getUnitTaxNo());
                    mDataManager.setValueToView(tvAddressCompany, temp.getAddress());
                    mDataManager.setValueToView(tvCompanyPhone, temp.getPhonenumber());
                    mDataManager.setValueToView(tvBank, temp.getBank());
                    mDataManager.setValueToView(tvBankAccount, temp.getBankAccount());
                }

                //默认隐藏操作按钮
                mDataManager.setViewVisibility(tvAddressChange, false);
                // Resetting the buttons before the status switch matters on reloads, because a
                // button shown for an earlier status stays hidden unless the new status's branch
                // turns it on. tvTicket is turned on only by status "4".
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvSubmit, false);
                mDataManager.setViewVisibility(tvTicket, false);

                //是否显示物流单号
                if (!ZStringUtil.isBlank(bean.getLogisticsName())) {
                    mDataManager.setViewVisibility(llWuliu, true);
                    mDataManager.setValueToView(tvWuliuCompany, bean.getLogisticsName());
                    mDataManager.setValueToView(tvWuliuNo, bean.getLogisticsNo());
                    // The copy listener is set only while logistics are shown, and it copies
                    // whatever number bean holds when tapped.
                    tvCopy.setOnClickListener(v -> {
                        mDataManager.copyToClipboard(bean.getLogisticsNo());
                        mDataManager.showToast("物流单号已复制");
                    });
                } else {
                    mDataManager.setViewVisibility(llWuliu, false);
                }
                // The supplier is re-checked at click time, so the tap does nothing when the order
                // has no supplier.
                llPhone.setOnClickListener(v -> {
                    if (bean.getSupplier() != null) {
                        mDataManager.callPhone(activity, bean.getSupplier().getConsumerHotline());
                    }
                });

                // Asks the server for the order's ticket data. On success it either opens
                // TicketManageAct with the order id or shows an alert whose only button just
                // closes it.
                tvTicket.setOnClickListener(v -> {
                    Map<String, Object> parameter1 = new HashMap<>();
                    parameter1.put("orderId", bean.getOrderId());
                    mModel.request(apiService.requestTicketList(parameter1), new ZnzHttpListener(){
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            if (ZStringUtil.isBlank(responseData.getString("isEdit")) || responseData.getString("isEdit").equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getOrderId());
                                gotoActivity(TicketManageAct.class, bundle);
                            } else {
                                new UIAlertDialog(activity).builder().setTitle("次数超限(2次)").setMsg("请进入“我的-联系我们”反馈平台进行修改").setRightButton("知道了", v -> { }).show();
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    }, 2);
                });

                //取消订单
                tvCancel.setOnClickListener(v -> {
                    // Nothing is sent until the user confirms. The left button has no listener, so
                    // it only closes the dialog.
                    new UIAlertDialog(activity).builder().setMsg("是否取消该订单？").setLeftButton("取消", null).setRightButton("确定", v1 -> {
                        Map<String, Object> parameter12 = new HashMap<>();
                        parameter12.put("orderId", bean.getOrderId());
                        mModel.request(apiService.requestOrderCancel(parameter12), new ZnzHttpListener(){
                            @Override
                            public void onSuccess(JSONObject responseData) {
                                super.onSuccess(responseData);
                                // Posting 263 reaches onMessageEvent below, which reloads this
                                // page so it shows the order's new status.
                                EventBus.getDefault().post(new EventRefresh(263));
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                super.onFail(errorMsg);
                            }
                        }, 2);
                    }).show();
                });

                //修改地址
                tvAddressChange.setOnClickListener(v -> {
                    // AddressListAct receives only the fixed "from" string and the order id. This
                    // page changes only when a 263 event later triggers a reload.
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "订单修改地址");
                    bundle.putString("id", bean.getOrderId());
                    gotoActivity(AddressListAct.class, bundle);
                });

                // The status must be non-null, because a switch on a null String throws. A status
                // other than "1" to "5" leaves all action buttons hidden and leaves llOption and
                // tvTimeLimit as they were.
                switch (bean.getOrderStatus()) {
                    case "1"://待付款
                        mDataManager.setViewVisibility(tvTimeLimit, true);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, true);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setViewVisibility(tvAddressChange, true);
                        mDataManager.setValueToView(tvSubmit, "立即支付");

                        //支付倒计时
                        if (timer != null)timer.cancel();
                        // The timer runs for 24 hours and ticks every 1000 ms. The displayed time
                        // comes from bean's countdown string, not from the remaining-time argument
                        // l.
                        timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000){
                            @Override
                            public void onTick(long l) {
                                if (!ZStringUtil.isBlank(bean.getCountdown())) {
                                    // The countdown is read as a number of seconds. For example,
                                    // 3725 gives hour 1 ("01"), a remainder of 125, minute 2
                                    // ("02") and second 5 ("05"), shown as "01:02:05".
                                    long total = ZStringUtil.stringToLong(bean.getCountdown());
                                    long hour = total / 3600;
                                    String h;
                                    // Zero-padding applies only below 10. An hour count of 100 or
                                    // more is shown in full, for example "120:00:00".
                                    if (hour > 9) {
                                        h = hour + "";
                                    } else {
                                        h = "0" + hour;
                                    }
                                    long hourBase = total % 3600;
                                    long minute = hourBase / 60;
                                    String m;
                                    if (minute > 9) {
                                        m = minute + "";
                                    } else {
                                        m = "0" + minute;
                                    }
                                    String s;
                                    long miniteBase = hourBase % 60;
                                    if (miniteBase > 9) {
                                        s = miniteBase + "";
                                    } else {
                                        s = "0" + miniteBase;
                                    }
                                    tvTimeLimit.setText("支付倒计时：" + h + ":" + m + ":" + s);
                                    // The stored countdown is replaced with
                                    // ZStringUtil.getNumDown's result, so the next tick formats
                                    // that new value.
                                    bean.setCountdown(ZStringUtil.getNumDown(bean.getCountdown()));
                                } else {
                                    // A blank countdown shows zeros on every tick until the timer
                                    // is cancelled or its 24 hours run out.
                                    tvTimeLimit.setText("支付倒计时：00:00:00");
                                }
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        timer.start();

                        //去支付
                        tvSubmit.setOnClickListener(v -> {
                            // When a company name is cached, it is shown highlighted inside the
                            // confirm message; otherwise a plain confirm message is used. Both are
                            // HTML-coloured strings.
                            String companyName = mDataManager.readCacheData("COMPANY_NAME");
                            String message;
                            if (!ZStringUtil.isBlank(companyName)) {
                                message = "<font color='#333333'>确认使用\"</font><font color='#FF9400'>" + companyName + "</font><font color='#333333'>\"进行购买？</font>";
                            } else {
                                message = "<font color='#333333'>确认进行购买？</font>";
                            }
                            // The flow runs in three steps: a confirm dialog, then a password
                            // popup anchored to tvSubmit, then the pay request. Cancelling the
                            // dialog stops the flow before the popup opens.
                            new UIAlertDialog(context).builder().setMsg(message).setLeftButton("取消", null).setRightButton("确定", v1 -> PopupWindowManager.getInstance(context).showPopPsd(tvSubmit, new PopupWindowManager.OnPopupWindowClickListener(){
                                @Override
                                public void onPopupWindowClick(String type, String[] parameter1) {
                                    // Any popup result other than "success" skips payment and only
                                    // posts a refresh.
                                    if (type.equals("success")) {
                                        Map<String, Object> parameter2 = new HashMap<>();
                                        List<String> List = new ArrayList<>();
                                        List.add(bean.getOrderId());
                                        // The single order id is turned into a JSON array through
                                        // a string round trip, so the server receives
                                        // ["<orderId>"].
                                        parameter2.put("orderIdList", JSONArray.parseArray(JSON.toJSONString(List)));
                                        // The first element of the popup's result array is taken
                                        // as the entered payment password.
                                        parameter2.put("paymentPassword", parameter1[0]);
                                        mModel.request(apiService.requestOrderPay(parameter2), new ZnzHttpListener(){
                                            @Override
                                            public void onSuccess(JSONObject responseData) {
                                                super.onSuccess(responseData);
                                                // The popup is hidden before the refresh so the
                                                // reloaded page is not left under it.
                                                PopupWindowManager.getInstance(context).hidePopupWindow();
                                                EventBus.getDefault().post(new EventRefresh(263));
                                            }

                                            @Override
                                            public void onFail(String errorMsg) {
                                                super.onFail(errorMsg);
                                            }
                                        }, 2);
                                    } else {
                                        EventBus.getDefault().post(new EventRefresh(263));
                                    }
                                }
                            })).show();
                        });
                        break;
                    // Status "2" offers only the address change; the cancel, pay and ticket
                    // buttons stay hidden.
                    case "2":
                        mDataManager.setViewVisibility(tvTimeLimit, false);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvSubmit, false);
                        mDataManager.setViewVisibility(tvTicket, false);
                        mDataManager.setViewVisibility(tvAddressChange, true);
                        break;
                    case "3"://已发货
                        mDataManager.setViewVisibility(tvTimeLimit, false);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        // For status "3", tvSubmit is reused as the confirm-receipt button. Its
                        // old listener, if any, is replaced before the user can tap it.
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setViewVisibility(tvTicket, false);
                        mDataManager.setViewVisibility(tvAddressChange, false);
                        mDataManager.setValueToView(tvSubmit, "确认收货");

                        //确认收货
                        tvSubmit.setOnClickListener(v -> new UIAlertDialog(activity).builder().setMsg("是否确认收货？").setLeftButton("取消", null).setRightButton("确定", v1 -> {
                            Map<String, Object> parameter47 = new HashMap<>();
                            parameter47.put("orderId", bean.getOrderId());
                            mModel.request(apiService.requestOrderSure(parameter47), new ZnzHttpListener(){
                                @Override
                                public void onSuccess(JSONObject responseData) {
                                    super.onSuccess(responseData);
                                    EventBus.getDefault().post(new EventRefresh(263));
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2);
                        }).show());
                        break;
                    case "4"://已收货
                        mDataManager.setViewVisibility(tvTimeLimit, false);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setViewVisibility(tvTicket, true);
                        mDataManager.setViewVisibility(tvAddressChange, false);
                        mDataManager.setValueToView(tvSubmit, "删除订单");

                        // This request is sent on every load of a status "4" order. It posts flag
                        // 257, which onMessageEvent ignores, so it cannot cause a reload loop.
                        Map<String, Object> parameters10 = new HashMap<>();
                        parameters10.put("orderId", bean.getOrderId());
                        mModel.request(apiService.requestOrderRead(parameters10), new ZnzHttpListener(){
                            @Override
                            public void onSuccess(JSONObject responseData) {
                                super.onSuccess(responseData);
                                EventBus.getDefault().post(new EventRefresh(257));
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                super.onFail(errorMsg);
                            }
                        });

                        //删除订单
                        tvSubmit.setOnClickListener(v -> new UIAlertDialog(activity).builder().setMsg("是否确认删除订单？").setLeftButton("取消", null).setRightButton("确定", v1 -> {
                            Map<String, Object> parameter17 = new HashMap<>();
                            parameter17.put("orderId", bean.getOrderId());
                            mModel.request(apiService.requestOrderDelete(parameter17), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject responseData) {
                                    super.onSuccess(responseData);
                                    // This delete path only closes the page. It neither posts 263
                                    // nor sets isNoRefresh.
                                    finish();
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2);
                        }).show());
                        break;
                    case "5"://已取消
                        mDataManager.setViewVisibility(tvTimeLimit, false);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setViewVisibility(tvAddressChange, false);
                        mDataManager.setValueToView(tvSubmit, "删除订单");

                        //删除订单
                        tvSubmit.setOnClickListener(v -> new UIAlertDialog(context).builder().setMsg("是否确认删除订单？").setLeftButton("取消", null).setRightButton("确定", v1 -> {
                            Map<String, Object> parameter16 = new HashMap<>();
                            parameter16.put("orderId", bean.getOrderId());
                            mModel.request(apiService.requestOrderDelete(parameter16), new ZnzHttpListener(){
                                @Override
                                public void onSuccess(JSONObject responseData) {
                                    super.onSuccess(responseData);
                                    // isNoRefresh is set first because the 263 posted below also
                                    // reaches this still-registered activity. Without the flag, it
                                    // would request the deleted order again.
                                    isNoRefresh = true;
                                    finish();
                                    EventBus.getDefault().post(new EventRefresh(263));
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2);
                        }).show());
                        break;
                }

                // A pending order ("1") shows the coupon selector. Every other status shows a
                // fixed coupon value, and a blank status counts as not pending.
                if (!ZStringUtil.isBlank(bean.getOrderStatus()) && bean.getOrderStatus().equals("1")) {
                    mDataManager.setViewVisibility(llCouponSelect, true);
                    mDataManager.setViewVisibility(tvCouponValue, false);
                } else {
                    mDataManager.setViewVisibility(llCouponSelect, false);
                    mDataManager.setViewVisibility(tvCouponValue, true);
                    // A discount that parses to zero, such as "0" or "0.00", shows the gray
                    // "unused" text. A discount like "5.00" shows "-¥5.00" in red.
                    if (ZStringUtil.stringToDouble(bean.getOrderDiscountPrice()) == 0) {
                        mDataManager.setValueToView(tvCouponValue, "未使用优惠券");
                        tvCouponValue.setTextColor(mDataManager.getColor(R.color.text_gray));
                    } else {
                        mDataManager.setValueToView(tvCouponValue, "-¥" + bean.getOrderDiscountPrice());
                        tvCouponValue.setTextColor(mDataManager.getColor(R.color.red));
                    }

                    // The total-discount line is filled only for non-pending orders; for status
                    // "1" it keeps its layout text.
                    mDataManager.setValueToView(tvPriceDiff, "共优惠¥" + bean.getOrderDiscountPrice() + "元");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pay_wx);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate means events can arrive only once the base setup is
        // done. onMessageEvent relies on this before it reloads.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further 263 reloads. Cancelling the timer stops ticks that would
        // keep writing to tvTimeLimit after the page is gone.
        EventManager.unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onPayResult(int type) {
        switch (type) {
            case 1:
            case 3:
            case 7:
                EventBus.getDefault().post(new EventRefresh(263));
                break;
            case 2:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
            case 4:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 263) {
            loadDataFromServer();
        }
    }
}
