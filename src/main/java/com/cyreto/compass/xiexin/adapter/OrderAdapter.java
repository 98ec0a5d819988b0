/*
 * Binds each order in a list to a card row and drives the actions its status allows. convert
 * writes the order number, hands the order's product specs to a nested OrderChildAdapter, and
 * hides the four action buttons. It then lets doHandleOrderState map the status string to a state
 * and show, label and wire the buttons that state permits. Cancel, delete, pay and confirm-receipt
 * each ask for confirmation in a UIAlertDialog and send one request through mModel and apiService.
 * On success each posts EventRefresh(263) on the default EventBus, while address change, invoice
 * and card taps open other activities with the order id. The view fields belong to the adapter
 * itself and are filled by OrderAdapter$$ViewBinder.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.address.AddressListAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderDetailAct;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketManageAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemClickListener so that convert can register the adapter as its own item
 * listener.
 */
public class OrderAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by OrderAdapter$$ViewBinder.bind and nulled by its unbind; each name matches the R.id
     * it is bound from.
     */
    TextView tvNo;
    TextView tvState;
    RecyclerView rvRecycler;
    TextView tvAddressChange;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;
    LinearLayout llOption;
    TextView tvTicket;
    TextView tvTimeLimit;

    /**
     * Every row inflates item_lv_order, and data holds the orders, each one a SuperBean.
     */
    public OrderAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // Registers this adapter as its own item listener on every bind; onItemClick has an empty
        // body, so card taps are handled by the shContainer listener below instead.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvNo, "订单号：" + bean.getOrderNo());
        // Each child spec is stamped with the parent's orderId, status, supplier and operation
        // flag, so OrderChildAdapter has per-order data on every row; with a null list rvRecycler
        // is left as it was.
        if (bean.getProductSpecsResList() != null) {
            for (SuperBean sb : bean.getProductSpecsResList()) {
                sb.setOrderId(bean.getOrderId());
                sb.setOrderStatus(bean.getOrderStatus());
                sb.setSupplier(bean.getSupplier());
                sb.setIsCanOperation(bean.getIsCanOperation());
            }
            OrderChildAdapter mAdapter = new OrderChildAdapter(bean.getProductSpecsResList());
            // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
            // outer one.
            rvRecycler.setLayoutManager(new LinearLayoutManager(context));
            rvRecycler.setAdapter(mAdapter);
            rvRecycler.setNestedScrollingEnabled(false);
            // Any product row tap opens the same OrderDetailAct as a card tap, keyed by the parent
            // order's id rather than the spec.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getOrderId());
                    gotoActivity(OrderDetailAct.class, bundle);
                }
            });
        }
        // All four buttons start hidden, so only what doHandleOrderState shows for this order's
        // status is visible; without this reset, a button shown for one status could remain for
        // another.
        mDataManager.setViewVisibility(tvAddressChange, false);
        mDataManager.setViewVisibility(tvCancel, false);
        mDataManager.setViewVisibility(tvSubmit, false);
        mDataManager.setViewVisibility(tvTicket, false);
        doHandleOrderState(bean);

        //取消订单
        tvCancel.setOnClickListener(view -> {
            new UIAlertDialog(context).builder()
                    .setMsg("是否取消该订单？")
                    .setLeftButton("取消", null)
                    .setRightButton("确定", view1 -> {
                        // 提交请求
                        Map<String, String> params = new HashMap<>();
                        params.put("orderId", bean.getOrderId());
                        // On success it posts EventRefresh(263), the event every order-changing
                        // request here sends; failure goes only to the listener's default onFail.
                        mModel.request(apiService.requestOrderCancel(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                EventBus.getDefault().post(new EventRefresh(263));
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                    })
                    .show();
        });
        //地址变更
        tvAddressChange.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "订单修改地址");
            bundle.putString("id", bean.getOrderId());
            gotoActivity(AddressListAct.class, bundle);
        });
        //开票
        tvTicket.setOnClickListener(view -> {
            // 提交请求
            Map<String, String> params = new HashMap<>();
            // The invoice button first asks the server for this order's invoice list, and the
            // response decides between opening the editor and refusing.
            params.put("orderId", bean.getOrderId());
            mModel.request(apiService.requestTicketList(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // A blank isEdit, or "1", allows editing and opens TicketManageAct for the
                    // order; any other value shows the limit dialog, whose only button just closes
                    // it.
                    if (ZStringUtil.isBlank(responseData.getString("isEdit")) || responseData.getString("isEdit").equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getOrderId());
                        gotoActivity(TicketManageAct.class, bundle);
                    } else {
                        new UIAlertDialog(context).builder().setTitle("次数超限(2次)")
                                .setMsg("请进入“我的-联系我们”反馈平台进行修改")
                                .setRightButton("知道了", view1 -> {
                                })
                                .show();
                    }
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            }, 2);
        });
        // Taps anywhere on the shadow card open OrderDetailAct for this order.
        helper.getView(R.id.shContainer).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getOrderId());
            gotoActivity(OrderDetailAct.class, bundle);
        });
    }

    //处理订单状态
    private void doHandleOrderState(SuperBean bean) {
        // Maps the server status to a local state: "1" to "4" keep their number, "5" becomes 0,
        // and anything else becomes -1. getOrderStatus must not be null, because switching on a
        // null String throws NullPointerException.
        int orderState = -1;//订单状态:-1异常,0已取消,1待付款,2待发货,3待收货,4已完成
        String state = bean.getOrderStatus();
        switch (state) {
            default:
                orderState = -1;
                break;
            case "1":
                orderState = 1;
                break;
            case "2":
                orderState = 2;
                break;
            case "3":
                orderState = 3;
                break;
            case "4":
                orderState = 4;
                break;
            case "5":
                orderState = 0;
                break;
        }
        // Each case sets the label, timer, option bar and buttons; cases 0, 1, 3 and 4 also give
        // tvSubmit a fresh listener, replacing the one from any earlier bind.
        switch (orderState) {
            // A cancelled order offers only deletion through tvSubmit.
            case 0://已取消
                tvState.setText("已取消");
                mDataManager.setViewVisibility(tvTimeLimit, false);
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setViewVisibility(tvAddressChange, false);
                mDataManager.setValueToView(tvSubmit, "删除订单");
                tvSubmit.setOnClickListener(view -> {
                    new UIAlertDialog(context).builder()
                            .setMsg("是否确认删除订单？")
                            .setLeftButton("取消", null)
                            .setRightButton("确定", view1 -> {
                                // 提交请求
                                Map<String, String> params = new HashMap<>();
                                params.put("orderId", bean.getOrderId());
                                // Deletion goes through requestOrderDelete and, on success, posts
                                // the same refresh event as the other actions.
                                mModel.request(apiService.requestOrderDelete(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        EventBus.getDefault().post(new EventRefresh(263));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            })
                            .show();
                });
                break;
            // Pending payment is the only state that shows the countdown and the cancel button.
            case 1://待付款
                tvState.setText("待付款");
                mDataManager.setViewVisibility(tvTimeLimit, true);
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, true);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setViewVisibility(tvAddressChange, true);
                mDataManager.setValueToView(tvSubmit, "立即支付");
                //倒计时
                if (!ZStringUtil.isBlank(bean.getCountdown())) {
                    // The value is split as seconds: 3725 gives 3725/3600 = 1 hour, 3725%3600/60 =
                    // 2 minutes and 3725%60 = 5 seconds, shown as 01:02:05. Each part below 10
                    // gets a leading zero, and hours above 99 print in full.
                    long ms = ZStringUtil.stringToLong(bean.getCountdown());
                    String H = ms / 3600 > 9 ? (ms / 3600) + "" : "0" + (ms / 3600);
                    String M = ms % 3600 / 60 > 9 ? (ms % 3600 / 60) + "" : "0" + (ms % 3600 / 60);
                    String S = ms % 60 > 9 ? (ms % 60) + "" : "0" + (ms % 60);
                    tvTimeLimit.setText("支付倒计时：" + H + ":" + M + ":" + S);
                } else {
                    // A blank countdown shows all zeros instead of being parsed.
                    tvTimeLimit.setText("支付倒计时：00:00:00");
                }
                tvSubmit.setOnClickListener(view -> {
                    // The confirm text is HTML font markup; with a cached company name it shows
                    // that name in orange, and otherwise it asks a plain purchase question.
                    String COMPANY_NAME = mDataManager.readCacheData("COMPANY_NAME");
                    String str = "<font color='#333333'>确认进行购买？</font>";
                    if (!ZStringUtil.isBlank(COMPANY_NAME)) {
                        str = "<font color='#333333'>确认使用\"</font><font color='#FF9400'>" + COMPANY_NAME + "</font><font color='#333333'>\"进行购买？</font>";
                    }
                    new UIAlertDialog(context).builder()
                            .setMsg(str)
                            .setLeftButton("取消", null)
                            .setRightButton("确定", view1 -> {
                                // After confirmation, a password popup anchored to tvSubmit
                                // collects the payment password and reports back with an action
                                // string and the entered values.
                                PopupWindowManager.getInstance(context).showPopPsd(tvSubmit, new PopupWindowManager.OnPopupWindowClickListener() {
                                    @Override
                                    public void onPopupWindowClick(String action, String[] content) {
                                        // Only action "success" sends the payment, using
                                        // content[0] as the password; any other action posts the
                                        // refresh event without paying.
                                        if (action.equals("success")) {
                                            // 提交请求
                                            Map<String, Object> params = new HashMap<>();
                                            List<String> ids = new ArrayList<>();
                                            ids.add(bean.getOrderId());
                                            // The single order id is serialised to a JSON string
                                            // and parsed back, so orderIdList is sent as a
                                            // fastjson JSONArray.
                                            params.put("orderIdList", JSONArray.parseArray(JSON.toJSONString(ids)));//订单id
                                            params.put("paymentPassword", content[0]);
                                            mModel.request(apiService.requestOrderPay(params), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject result) {
                                                    super.onSuccess(result);
                                                    // The popup is hidden only after a successful
                                                    // payment; onFail here does not hide it.
                                                    PopupWindowManager.getInstance(context).hidePopupWindow();
                                                    EventBus.getDefault().post(new EventRefresh(263));
                                                }

                                                @Override
                                                public void onFail(String msg) {
                                                    super.onFail(msg);
                                                }
                                            }, 2);
                                        } else {
                                            EventBus.getDefault().post(new EventRefresh(263));
                                        }
                                    }
                                });
                            })
                            .show();
                });
                break;
            // An order awaiting shipment shows only the address change button; tvSubmit is hidden
            // and gets no listener in this case.
            case 2://待发货
                tvState.setText("待发货");
                mDataManager.setViewVisibility(tvTimeLimit, false);
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvSubmit, false);
                mDataManager.setViewVisibility(tvTicket, false);
                mDataManager.setViewVisibility(tvAddressChange, true);
                break;
            // An order awaiting receipt turns tvSubmit into a confirm-receipt button that sends
            // requestOrderSure.
            case 3://待收货
                tvState.setText("待收货");
                mDataManager.setViewVisibility(tvTimeLimit, false);
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setViewVisibility(tvTicket, false);
                mDataManager.setViewVisibility(tvAddressChange, false);
                mDataManager.setValueToView(tvSubmit, "确认收货");
                tvSubmit.setOnClickListener(view -> {
                    new UIAlertDialog(context).builder()
                            .setMsg("是否确认收货？")
                            .setLeftButton("取消", null)
                            .setRightButton("确定", view1 -> {
                                // 提交请求
                                Map<String, String> params = new HashMap<>();
                                params.put("orderId", bean.getOrderId());
                                mModel.request(apiService.requestOrderSure(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        EventBus.getDefault().post(new EventRefresh(263));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            })
                            .show();
                });
                break;
            // A completed order shows the invoice and delete buttons; deletion repeats the
            // cancelled-state flow.
            case 4://已完成
                tvState.setText("已完成");
                mDataManager.setViewVisibility(tvTimeLimit, false);
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setViewVisibility(tvTicket, true);
                mDataManager.setViewVisibility(tvAddressChange, false);
                mDataManager.setValueToView(tvSubmit, "删除订单");
                tvSubmit.setOnClickListener(view -> {
                    new UIAlertDialog(context).builder()
                            .setMsg("是否确认删除订单？")
                            .setLeftButton("取消", null)
                            .setRightButton("确定", view1 -> {
                                // 提交请求
                                Map<String, String> params = new HashMap<>();
                                params.put("orderId", bean.getOrderId());
                                mModel.request(apiService.requestOrderDelete(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        EventBus.getDefault().post(new EventRefresh(263));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            })
                            .show();
                });
                break;
            // State -1 changes nothing: tvState, tvTimeLimit and llOption keep what they last
            // showed, and the four buttons stay hidden from convert's reset.
            case -1://异常
                break;
        }
    }

    /**
     * Required by BaseQuickAdapter.OnItemClickListener and left empty, so taps on whole rows run
     * no code here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
