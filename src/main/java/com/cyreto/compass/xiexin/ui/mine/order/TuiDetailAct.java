/*
 * Shows one order item's return, exchange or refund record and offers the single action its status
 * allows. loadDataFromServer asks for the record of order id_2 and the specification id from the
 * intent, parses it into bean and fills the views bound by the generated binder. It also sets the
 * submit button's label from the item status. The submit click handler switches on the same status
 * to cancel the request, delete the record, or open a new application screen. Cancels and deletes
 * post an EventRefresh with flag 263, the flag onMessageEvent answers by reloading. The activity
 * registers for such events only between onCreate and onDestroy.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithLimit;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields below without an access modifier are package-private so that TuiDetailAct$$ViewBinder, in
 * the same package, can assign and clear them.
 */
public class TuiDetailAct extends BaseAppActivity {
    /**
     * Specification id read from the intent extra. It stays null when the extra is absent and is
     * then put into the request map as null.
     */
    private String productSpecsId;
    /**
     * Record parsed from the latest successful detail response. The click handlers read this field
     * when tapped, so after a reload they act on the newest record.
     */
    SuperBean bean;
    /**
     * Copied onto bean after each load. Only the value "1" turns a rejected return or exchange
     * into a re-apply action; any other value, blank included, leaves the delete action.
     */
    String isCanOperation;//是否可以继续申请
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvState;
    TextView tvMoney;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvGuige;
    TextView tvPrice;
    TextView tvCount;
    /**
     * Filled with the stored reason text after loading; nothing in this class submits it.
     */
    EditTextWithLimit etContent;//退货原因
    UploadImageLayout uploadImageLayout;
    TextView tvTimeApply;
    TextView tvTimeShenhe;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvNo;
    TextView tvOrderCode;
    LinearLayout llPhone;
    TextView tvSubmit;
    LinearLayout llOption;
    LinearLayout llTimeShenhe;
    LinearLayout llImage;
    LinearLayout llPriceTui;

    /**
     * Supplies the layout act_tui_detail, whose ids the view binder requires.
     */
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_tui_detail, 1};
    }

    /**
     * Left empty; the toolbar title is set later from the loaded status through setTitleName.
     */
    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        // Each extra is read only if present, so a missing one keeps the field's previous value,
        // which is null on a fresh activity.
        if (getIntent().hasExtra("productSpecsId")) {
            productSpecsId = getIntent().getStringExtra("productSpecsId");
        }
        if (getIntent().hasExtra("isCanOperation")) {
            isCanOperation = getIntent().getStringExtra("isCanOperation");
        }
    }

    @Override
    protected void initializeView() {

    }

    /**
     * Requests the record and, on success, rebuilds the page from it. onMessageEvent also uses it
     * as the reload path.
     */
    @Override
    protected void loadDataFromServer() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id_2);
        map.put("productSpecsId", productSpecsId);
        mModel.request(apiService.requestOrderTuiDetail(map),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // The record sits under the response's data key and fastjson maps it onto
                        // SuperBean. The fields set next are copied in from outside that payload.
                        bean = JSON.parseObject(jsonObject.getString("data"), SuperBean.class);
                        // Stores id_2 on the bean, so the rejected-status delete, which reads
                        // bean.getOrderId(), sends the same order id as the other actions.
                        bean.setOrderId(id_2);
                        bean.setSupplier(bean.getSupplierResp());
                        bean.setIsCanOperation(isCanOperation);
                        // The product views, the status label and the submit button all depend on
                        // this part. Without it they are left untouched and no image click is set.
                        if (bean.getProductSpecsRes() != null) {
                            ivImage.loadRoundImage(bean.getProductSpecsRes().getProductSpecsImg());
                            mDataManager.setValueToView(tvTitle, bean.getProductSpecsRes().getProductTitle());
                            mDataManager.setValueToView(tvPrice, bean.getProductSpecsRes().getProductAmount());
                            // The total is the unit amount times the count. For example, amount
                            // "12.5" and count "3" give 12.5 * 3 = 37.5, which is turned into a
                            // string, formatted by getPriceFormat and prefixed with a fullwidth
                            // currency sign.
                            mDataManager.setValueToView(tvMoney, "\uffe5" + ZStringUtil.getPriceFormat(ZStringUtil.stringToDouble(bean.getProductSpecsRes().getProductAmount()) * ZStringUtil.stringToInt(bean.getProductSpecsRes().getProductCount()) + ""));
                            mDataManager.setValueToView(tvCount, "x" + bean.getProductSpecsRes().getProductCount());
                            mDataManager.setValueToView(tvGuige, bean.getProductSpecsRes().getProductSpecs());
                            // Tapping the image opens GoodsDetailAct with the product id under the
                            // key id.
                            ivImage.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getProductSpecsRes().getProductId());
                                gotoActivity(GoodsDetailAct.class, bundle);
                            });
                            // A blank status leaves the title, the state label and the submit
                            // button as they were. The switch compares exact strings, so a code
                            // such as "02" falls through to default.
                            if (!ZStringUtil.isBlank(bean.getProductSpecsRes().getOrderItemStatus())) {
                                switch (bean.getProductSpecsRes().getOrderItemStatus()) {
                                    // Status 1 hides the submit button and sets no title.
                                    case "1"://交易成功商品
                                        mDataManager.setViewVisibility(tvSubmit, false);
                                        mDataManager.setValueToView(tvState, "交易成功");
                                        break;
                                    // For pending reviews of a return or exchange, the button
                                    // offers to cancel, and the click handler asks for
                                    // confirmation before sending the cancel request.
                                    case "2"://退货审核中
                                        setTitleName("退货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "退货审核中");
                                        mDataManager.setValueToView(tvSubmit, "取消申请");
                                        break;
                                    case "6"://换货审核中
                                        setTitleName("换货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "换货审核中");
                                        mDataManager.setValueToView(tvSubmit, "取消申请");
                                        break;
                                    // Approved, completed and cancelled returns or exchanges all
                                    // label the button for deleting the record, and the click
                                    // handler groups these codes the same way.
                                    case "3"://同意退货
                                        setTitleName("退货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "同意退货");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "7"://同意换货
                                        setTitleName("换货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "同意换货");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "4"://退货成功
                                        setTitleName("退货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "退货成功");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "8"://换货成功
                                        setTitleName("换货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "换货成功");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "5"://拒绝退货
                                        setTitleName("退货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "拒绝退货");
                                        // The label depends on isCanOperation. "1" gives the
                                        // re-apply label; blank or any other value gives the
                                        // delete label. The click handler repeats this exact test,
                                        // so the label and the action stay matched.
                                        if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                                            mDataManager.setValueToView(tvSubmit, "删除记录");
                                        } else {
                                            mDataManager.setValueToView(tvSubmit, "再次申请");
                                        }
                                        break;
                                    case "9"://不同意换货
                                        setTitleName("换货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "拒绝换货");
                                        if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                                            mDataManager.setValueToView(tvSubmit, "删除记录");
                                        } else {
                                            mDataManager.setValueToView(tvSubmit, "再次申请");
                                        }
                                        break;
                                    case "12"://取消退货
                                        setTitleName("退货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "取消退货");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "13"://取消换货
                                        setTitleName("换货详情");
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setValueToView(tvState, "取消换货");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    // Refund codes 18 to 21 are the only ones that show llOption
                                    // and llPriceTui. For code 19 the button always offers to
                                    // re-apply, with no isCanOperation check.
                                    case "18"://退款审核中
                                        setTitleName("退款详情");
                                        mDataManager.setViewVisibility(llOption, true);
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setViewVisibility(llPriceTui, true);
                                        mDataManager.setValueToView(tvState, "退款审核中");
                                        mDataManager.setValueToView(tvSubmit, "取消申请");
                                        break;
                                    case "19"://拒绝退款
                                        setTitleName("退款详情");
                                        mDataManager.setViewVisibility(llOption, true);
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setViewVisibility(llPriceTui, true);
                                        mDataManager.setValueToView(tvState, "拒绝退款");
                                        mDataManager.setValueToView(tvSubmit, "再次申请");
                                        break;
                                    case "20"://退款成功
                                        setTitleName("退款详情");
                                        mDataManager.setViewVisibility(llOption, true);
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setViewVisibility(llPriceTui, true);
                                        mDataManager.setValueToView(tvState, "退款成功");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    case "21"://取消退款
                                        setTitleName("退款详情");
                                        mDataManager.setViewVisibility(llOption, true);
                                        mDataManager.setViewVisibility(tvSubmit, true);
                                        mDataManager.setViewVisibility(llPriceTui, true);
                                        mDataManager.setValueToView(tvState, "取消退款");
                                        mDataManager.setValueToView(tvSubmit, "删除记录");
                                        break;
                                    // Any other non-blank code hides the option row and the
                                    // button, but leaves the title and the state label unchanged.
                                    default:
                                        mDataManager.setViewVisibility(llOption, false);
                                        mDataManager.setViewVisibility(tvSubmit, false);
                                        break;
                                }
                            }

                        }
                        // Reason, images and times are filled only when the reason part is
                        // present; otherwise those views keep their earlier contents, which
                        // matters on a reload.
                        if (bean.getReasonResp() != null) {
                            etContent.setText(bean.getReasonResp().getReason());
                            // The image row is hidden when there is no image group or when the
                            // first group has no URLs. Only the first group's URLs are ever shown.
                            if (bean.getReasonResp().getProductImageList().isEmpty() || bean.getReasonResp().getProductImageList().get(0).getImageUrlList().isEmpty()) {
                                mDataManager.setViewVisibility(llImage, false);
                            } else {
                                uploadImageLayout.setImageList(bean.getReasonResp().getProductImageList().get(0).getImageUrlList());
                                mDataManager.setViewVisibility(llImage, true);
                            }
                            mDataManager.setValueToView(tvTimeApply, bean.getReasonResp().getReturnChangeTime());//退货申请时间
                            // The merchant check time row appears only when that time is
                            // non-blank; otherwise only the application time is shown.
                            if (!ZStringUtil.isBlank(bean.getReasonResp().getReturnChangeCheckTime())) {
                                mDataManager.setValueToView(tvTimeShenhe, bean.getReasonResp().getReturnChangeCheckTime());//商家审核时间
                                mDataManager.setViewVisibility(llTimeShenhe, true);
                            } else {
                                mDataManager.setViewVisibility(llTimeShenhe, false);
                            }
                        }
                        mDataManager.setValueToView(tvName, bean.getReceiveAddressResp().getReceiverName());
                        mDataManager.setValueToView(tvPhone, bean.getReceiveAddressResp().getPhonenumber());
                        // Joins province, city, area and detail address with no separators and
                        // skips blank parts. For example, "A", "", "C" and "D" give "ACD".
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
                        mDataManager.setValueToView(tvAddress, address);//地址
                        if (bean.getNoResp() != null) {
                            mDataManager.setValueToView(tvNo, bean.getNoResp().getOrderItemReturnNo());//退货编号
                            mDataManager.setValueToView(tvOrderCode, bean.getNoResp().getOrderNo());//订单编号
                        }
                        // The call button dials the supplier hotline read at tap time, and does
                        // nothing if the response had no supplier part.
                        llPhone.setOnClickListener(view -> {
                            if (bean.getSupplierResp() != null) {
                                mDataManager.callPhone(activity, bean.getSupplierResp().getConsumerHotline());
                            }
                        });
                        // The handler re-reads the status at tap time and switches on it again.
                        // Its codes must stay in line with the label switch above, or the button
                        // would do something other than what its text says.
                        tvSubmit.setOnClickListener(view -> {
                            if (bean.getProductSpecsRes() != null && !ZStringUtil.isBlank(bean.getProductSpecsRes().getOrderItemStatus())) {
                                // mapItem and bundle are created fresh on each tap and captured by
                                // the dialog callbacks, which fill them only when a button is
                                // pressed.
                                Map<String, Object> mapItem = new HashMap<>();
                                Bundle bundle = new Bundle();
                                switch (bean.getProductSpecsRes().getOrderItemStatus()) {
                                    // Status 1 does nothing here; the display switch hides the
                                    // button for it.
                                    case "1"://交易成功商品
                                        break;
                                    case "2"://退货审核中
                                    case "6"://换货审核中
                                    case "18"://退款审核中
                                        // Cancelling asks first. Only the right-hand confirm
                                        // button sends the cancel request; the left button has no
                                        // action attached.
                                        new UIAlertDialog(activity).builder()
                                                .setMsg("是否确定取消申请？")
                                                .setLeftButton("取消", null)
                                                .setRightButton("确定", view1 -> {
                                                    // The order id is id_2, and the specification id
                                                    // comes from the loaded record, not from the
                                                    // productSpecsId extra.
                                                    mapItem.put("orderId", id_2);
                                                    mapItem.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                                                    mModel.request(apiService.requestOrderTuiCancel(mapItem),
                                                            new ZnzHttpListener() {
                                                                @Override
                                                                public void onSuccess(JSONObject jsonObject) {
                                                                    super.onSuccess(jsonObject);
                                                                    // A successful cancel posts flag 263 without
                                                                    // finishing. The page stays open and reloads to show
                                                                    // the new status when the event reaches
                                                                    // onMessageEvent.
                                                                    EventBus.getDefault().post(new EventRefresh<>(263));
                                                                }

                                                                @Override
                                                                public void onFail(String message) {
                                                                    super.onFail(message);
                                                                }
                                                            }, 2);
                                                }).show();
                                        break;
                                    case "3"://同意退货
                                    case "4"://退货成功
                                    case "7"://同意换货
                                    case "8"://换货成功
                                    case "12"://取消退货
                                    case "13"://取消换货
                                    case "20"://退款成功
                                    case "21"://取消退款
                                        new UIAlertDialog(activity).builder()
                                                .setMsg("是否确认删除该记录？")
                                                .setLeftButton("取消", null)
                                                .setRightButton("确定", view1 -> {
                                                    mapItem.put("orderId", id_2);
                                                    mapItem.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                                                    mModel.request(apiService.requestOrderTuiDelete(mapItem),
                                                            new ZnzHttpListener() {
                                                                @Override
                                                                public void onSuccess(JSONObject jsonObject) {
                                                                    super.onSuccess(jsonObject);
                                                                    // On a successful delete the activity finishes and
                                                                    // then posts flag 263. The post still runs because
                                                                    // finish only schedules the close.
                                                                    finish();
                                                                    EventBus.getDefault().post(new EventRefresh<>(263));
                                                                }

                                                                @Override
                                                                public void onFail(String message) {
                                                                    super.onFail(message);
                                                                }
                                                            }, 2);
                                                }).show();
                                        break;
                                    case "5"://拒绝退货
                                    case "9"://不同意换货
                                        // Same isCanOperation test as the label: a value other
                                        // than "1" means delete, and "1" means re-apply.
                                        if (ZStringUtil.isBlank(bean.getIsCanOperation()) || !bean.getIsCanOperation().equals("1")) {
                                            new UIAlertDialog(context).builder()
                                                    .setMsg("是否确认删除该记录？")
                                                    .setLeftButton("取消", null)
                                                    .setRightButton("确定", view1 -> {
                                                        mapItem.put("orderId", bean.getOrderId());
                                                        mapItem.put("productSpecsId", bean.getProductSpecsRes().getProductSpecsId());
                                                        mModel.request(apiService.requestOrderTuiDelete(mapItem),
                                                                new ZnzHttpListener() {
                                                                    @Override
                                                                    public void onSuccess(JSONObject jsonObject) {
                                                                        super.onSuccess(jsonObject);
                                                                        finish();
                                                                        EventBus.getDefault().post(new EventRefresh<>(263));
                                                                    }

                                                                    @Override
                                                                    public void onFail(String message) {
                                                                        super.onFail(message);
                                                                    }
                                                                }, 2);
                                                    }).show();
                                        } else {
                                            //重新申请
                                            bean.setProductSpecsImg(bean.getProductSpecsRes().getProductSpecsImg());
                                            // Copies the product details from the specification
                                            // part onto the bean's own fields before it goes into
                                            // the bundle, so the bean passed on carries them at
                                            // its top level.
                                            bean.setProductTitle(bean.getProductSpecsRes().getProductTitle());
                                            bean.setProductAmount(bean.getProductSpecsRes().getProductAmount());
                                            bean.setProductCount(bean.getProductSpecsRes().getProductCount());
                                            bean.setProductSpecs(bean.getProductSpecsRes().getProductSpecs());
                                            bean.setProductSpecsId(bean.getProductSpecsRes().getProductSpecsId());
                                            // The user picks return or exchange. The left button
                                            // opens OrderTuiAct with from set to the
                                            // return-application label; the right button opens
                                            // OrderHuanAct with only the bean.
                                            new UIAlertDialog(context).builder()
                                                    .setMsg("请选择退换货操作")
                                                    .setLeftButtonColor(mDataManager.getColor(R.color.theme_color))
                                                    .setLeftButton("申请退货", view1 -> {
                                                        bundle.putSerializable("bean", bean);
                                                        bundle.putString("from", "申请退货");
                                                        gotoActivity(OrderTuiAct.class, bundle);
                                                    })
                                                    .setRightButton("申请换货", view1 -> {
                                                        bundle.putSerializable("bean", bean);
                                                        gotoActivity(OrderHuanAct.class, bundle);
                                                    }).show();
                                        }
                                        break;
                                    // A rejected refund skips the choice dialog and goes straight
                                    // to OrderTuiAct, with the same copied bean and from set to
                                    // the refund-application label.
                                    case "19"://拒绝退款
                                        bean.setProductSpecsImg(bean.getProductSpecsRes().getProductSpecsImg());
                                        bean.setProductTitle(bean.getProductSpecsRes().getProductTitle());
                                        bean.setProductAmount(bean.getProductSpecsRes().getProductAmount());
                                        bean.setProductCount(bean.getProductSpecsRes().getProductCount());
                                        bean.setProductSpecs(bean.getProductSpecsRes().getProductSpecs());
                                        bean.setProductSpecsId(bean.getProductSpecsRes().getProductSpecsId());
                                        bundle.putSerializable("bean", bean);
                                        bundle.putString("from", "申请退款");
                                        gotoActivity(OrderTuiAct.class, bundle);
                                        break;
                                    default:
                                        // An unknown code hides the button on tap, matching the
                                        // default of the display switch.
                                        mDataManager.setViewVisibility(tvSubmit, false);
                                        break;
                                }
                            }
                        });
                    }

                    // On failure only the inherited onFail runs, so the page keeps whatever it
                    // showed before.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 3);
    }

    /**
     * Registers for events through EventManager after the base setup. The unregister in onDestroy
     * pairs with it, so events stop reaching the activity once it is destroyed.
     */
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
     * Delivered on the main thread, where loadDataFromServer can start the request that later
     * refills the views. Any EventRefresh with a flag other than 263 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh messageEvent) {
        if (messageEvent.getFlag() == 263) {
            loadDataFromServer();
        }
    }
}
