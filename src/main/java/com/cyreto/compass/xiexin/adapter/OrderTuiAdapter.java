/*
 * Renders each after-sales record (return, exchange or refund) as a list row. convert writes the
 * record number and fills a nested list with the record's single product entry. It then maps the
 * product's status code to a status label and one action button. Tapping the card or the product
 * opens TuiDetailAct. Tapping the button, depending on the same code and the record's
 * isCanOperation flag, confirms a cancel or delete call to the server or starts a new return,
 * exchange or refund screen. Successful calls post an EventRefresh on the default EventBus instead
 * of changing the adapter's data.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.order.OrderHuanAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderTuiAct;
import com.cyreto.compass.xiexin.ui.mine.order.TuiDetailAct;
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
 * Items are SuperBean records. The class also implements the quick adapter's item-click interface,
 * but its handler is empty.
 */
public class OrderTuiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These view fields are filled by OrderTuiAdapter$$ViewBinder.bind from ids of the same names
     * and nulled by unbind. convert reads them directly rather than through the holder; the only
     * holder lookup is for the card click.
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
     * Inflates R.layout.item_lv_order for every row. The list is raw, so each element must be a
     * SuperBean whose getProductSpecsRes() is non-null, because convert dereferences it without a
     * check.
     */
    public OrderTuiAdapter(List data) {
        super(R.layout.item_lv_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        // Registers this adapter as its own item click listener on every bind. Because onItemClick
        // is empty, row taps act only through the shContainer listener below.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvNo, "退货编号：" + bean.getOrderNo());
        // The nested list always holds exactly one element, the record's product entry, placed in
        // a fresh list and a fresh OrderChildAdapter on each bind.
        List<SuperBean> list = new ArrayList<>();
        list.add(bean.getProductSpecsRes());
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(list);
        rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        rvRecycler.setAdapter(orderChildAdapter);
        // Keeps the inner RecyclerView out of nested scrolling, so it does not scroll on its own
        // inside the outer list.
        rvRecycler.setNestedScrollingEnabled(false);
        // Tapping the product opens the same detail screen as tapping the card, with the same
        // three extras: id from getOrderId, productSpecsId from the product entry, and
        // isCanOperation.
        orderChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderId());
                bundle.putString("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                bundle.putString("isCanOperation", bean.getIsCanOperation());
                gotoActivity(TuiDetailAct.class, bundle);
            }
        });

        // Hides the optional controls. Only tvSubmit is shown again by the status switch below, so
        // tvAddressChange, tvCancel, tvTicket and tvTimeLimit stay hidden for every status.
        mDataManager.setViewVisibility(tvAddressChange, false);
        mDataManager.setViewVisibility(tvCancel, false);
        mDataManager.setViewVisibility(tvSubmit, false);
        mDataManager.setViewVisibility(tvTicket, false);
        mDataManager.setViewVisibility(tvTimeLimit, false);
        // This bundle is identical to the one built for a product tap, so both routes open
        // TuiDetailAct the same way.
        holder.getView(R.id.shContainer).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getOrderId());
            bundle.putString("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
            bundle.putString("isCanOperation", bean.getIsCanOperation());
            gotoActivity(TuiDetailAct.class, bundle);
        });
        // The handler reads the status at tap time, not at bind time. It follows the same codes as
        // the label switch further down, so each label's action matches. A blank status makes the
        // tap do nothing.
        tvSubmit.setOnClickListener(view -> {
            // 按售后状态处理按钮点击：取消申请、删除记录或再次申请
            if (!ZStringUtil.isBlank(bean.getProductSpecsRes().getOrderItemStatus())) {
                // A new map and bundle are created for each tap and filled only inside the chosen
                // branch or dialog callback.
                Map<String, String> map = new HashMap<>();
                Bundle bundle = new Bundle();
                switch (bean.getProductSpecsRes().getOrderItemStatus()) {
                    // Status 1, "交易成功" (trade completed), has no action; the label switch also
                    // hides the button for it.
                    case "1":
                        break;
                    // Codes 2, 6 and 18 are the under-review states for return, exchange and
                    // refund. After confirmation, the cancel request sends orderId and
                    // productSpecsId.
                    case "2":
                    case "6":
                    case "18":
                        new UIAlertDialog(context).builder().setMsg("是否确定取消申请？").setLeftButton("取消", null).setRightButton("确定", dialogView -> {
                            map.put("orderId", bean.getOrderId());
                            map.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                            mModel.request(apiService.requestOrderTuiCancel(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    super.onSuccess(result);
                                    // Only success posts the refresh event with code 263. A
                                    // failure goes to the base listener and the row stays
                                    // unchanged.
                                    EventBus.getDefault().post(new EventRefresh<>(263));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
                        break;
                    // Approved, finished or cancelled states (3, 4, 7, 8, 12, 13, 20, 21) all lead
                    // to the delete confirmation, which sends the same two keys to the delete
                    // request.
                    case "3":
                    case "4":
                    case "7":
                    case "8":
                    case "12":
                    case "13":
                    case "20":
                    case "21":
                        new UIAlertDialog(context).builder().setMsg("是否确认删除该记录？").setLeftButton("取消", null).setRightButton("确定", dialogView -> {
                            map.put("orderId", bean.getOrderId());
                            map.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                            mModel.request(apiService.requestOrderTuiDelete(map), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    super.onSuccess(result);
                                    EventBus.getDefault().post(new EventRefresh<>(263));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                        }).show();
                        break;
                    // Rejected return (5) or rejected exchange (9). Reapplying needs
                    // isCanOperation equal to "1"; the isBlank test runs before equals, and any
                    // other value, blank included, goes to the delete branch.
                    case "5":
                    case "9":
                        if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                            // Copies the product fields from getProductSpecsRes onto the record
                            // itself before the record goes into the bundle as "bean". The passed
                            // object therefore carries the product data at top level.
                            bean.setProductSpecsImg(bean.getProductSpecsRes().getProductSpecsImg());
                            bean.setProductTitle(bean.getProductSpecsRes().getProductTitle());
                            bean.setProductAmount(bean.getProductSpecsRes().getProductAmount());
                            bean.setProductCount(bean.getProductSpecsRes().getProductCount());
                            bean.setProductSpecs(bean.getProductSpecsRes().getProductSpecs());
                            bean.setProductSpecsId(bean.getProductSpecsRes().getProductSpecsId());
                            // The left button starts a return through OrderTuiAct with from set to
                            // "申请退货" (apply for return). The right button starts an exchange
                            // through OrderHuanAct with only the bean extra.
                            new UIAlertDialog(context).builder().setMsg("请选择退换货操作")
                                    .setLeftButtonColor(mDataManager.getColor(R.color.theme_color))
                                    .setLeftButton("申请退货", dialogView -> {
                                        bundle.putSerializable("bean", bean);
                                        bundle.putString("from", "申请退货");
                                        gotoActivity(OrderTuiAct.class, bundle);
                                    }).setRightButton("申请换货", dialogView -> {
                                bundle.putSerializable("bean", bean);
                                gotoActivity(OrderHuanAct.class, bundle);
                            }).show();
                        } else {
                            // Without permission to reapply, a rejected return or exchange is
                            // treated like any closed record: confirm, then delete.
                            new UIAlertDialog(context).builder().setMsg("是否确认删除该记录？").setLeftButton("取消", null).setRightButton("确定", dialogView -> {
                                map.put("orderId", bean.getOrderId());
                                map.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                                mModel.request(apiService.requestOrderTuiDelete(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        EventBus.getDefault().post(new EventRefresh<>(263));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            }).show();
                        }
                        break;
                    // A rejected refund skips the choice dialog. When reapplying is allowed, it
                    // goes straight to OrderTuiAct with from set to "申请退款" (apply for refund);
                    // otherwise it offers deletion.
                    case "19":
                        if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                            bean.setProductSpecsImg(bean.getProductSpecsRes().getProductSpecsImg());
                            bean.setProductTitle(bean.getProductSpecsRes().getProductTitle());
                            bean.setProductAmount(bean.getProductSpecsRes().getProductAmount());
                            bean.setProductCount(bean.getProductSpecsRes().getProductCount());
                            bean.setProductSpecs(bean.getProductSpecsRes().getProductSpecs());
                            bean.setProductSpecsId(bean.getProductSpecsRes().getProductSpecsId());
                            bundle.putSerializable("bean", bean);
                            bundle.putString("from", "申请退款");
                            gotoActivity(OrderTuiAct.class, bundle);
                        } else {
                            new UIAlertDialog(context).builder().setMsg("是否确认删除该记录？").setLeftButton("取消", null).setRightButton("确定", dialogView -> {
                                map.put("orderId", bean.getOrderId());
                                map.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                                mModel.request(apiService.requestOrderTuiDelete(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        EventBus.getDefault().post(new EventRefresh<>(263));
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            }).show();
                        }
                        break;
                    // A code not listed above hides the button on tap, matching the default branch
                    // of the label switch.
                    default:
                        mDataManager.setViewVisibility(tvSubmit, false);
                        break;
                }
            }
        });
        // 按售后状态显示状态文字和按钮
        if (!ZStringUtil.isBlank(bean.getProductSpecsRes().getOrderItemStatus())) {
            switch (bean.getProductSpecsRes().getOrderItemStatus()) {
                // Status 1 shows "交易成功" and hides both the option bar and the button.
                case "1":
                    mDataManager.setViewVisibility(llOption, false);
                    mDataManager.setViewVisibility(tvSubmit, false);
                    mDataManager.setValueToView(tvState, "交易成功");
                    break;
                // Each listed code shows llOption and tvSubmit and sets a status text and a button
                // label that match the click handler. Under-review states get "取消申请" (cancel
                // application) and closed states get "删除记录" (delete record).
                case "2":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "退货审核中");
                    mDataManager.setValueToView(tvSubmit, "取消申请");
                    break;
                case "3":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "同意退货");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "4":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "退货成功");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                // For 5, 9 and 19 the label test is the exact negation of the click-handler test,
                // so label and action agree. With isCanOperation "1" the row shows "再次申请" (apply
                // again) and a tap reapplies; with "0" or blank it shows "删除记录" and a tap offers
                // deletion.
                case "5":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "拒绝退货");
                    if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                        mDataManager.setValueToView(tvSubmit, "删除记录");
                    } else {
                        mDataManager.setValueToView(tvSubmit, "再次申请");
                    }
                    break;
                case "6":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "换货审核中");
                    mDataManager.setValueToView(tvSubmit, "取消申请");
                    break;
                case "7":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "同意换货");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "8":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "换货成功");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "9":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "拒绝换货");
                    if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                        mDataManager.setValueToView(tvSubmit, "删除记录");
                    } else {
                        mDataManager.setValueToView(tvSubmit, "再次申请");
                    }
                    break;
                case "12":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "取消退货");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "13":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "取消换货");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "18":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "退款审核中");
                    mDataManager.setValueToView(tvSubmit, "取消申请");
                    break;
                case "20":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "退款成功");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                case "19":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "拒绝退款");
                    if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                        mDataManager.setValueToView(tvSubmit, "删除记录");
                    } else {
                        mDataManager.setValueToView(tvSubmit, "再次申请");
                    }
                    break;
                case "21":
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvSubmit, true);
                    mDataManager.setValueToView(tvState, "取消退款");
                    mDataManager.setValueToView(tvSubmit, "删除记录");
                    break;
                // An unknown code, such as 10, hides the option bar and the button but leaves
                // tvState unchanged.
                default:
                    mDataManager.setViewVisibility(llOption, false);
                    mDataManager.setViewVisibility(tvSubmit, false);
                    break;
            }
        }
    }

    /**
     * This is the handler registered in convert, and it does nothing. Whole-row taps go through
     * the shContainer listener instead.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }
}
