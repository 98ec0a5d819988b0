/*
 * Fills one order-item row from a SuperBean: image, title, spec, price and count, plus an action
 * label, tvTui. The label's text, color, visibility and click handler are chosen from the order
 * status and the item's return/exchange status. convert writes through fields that
 * OrderChildAdapter$$ViewBinder fills and clears. Taps open OrderTuiAct or OrderHuanAct with the
 * bean in a Bundle, sometimes after a choice dialog. Each new request is gated on
 * getIsCanOperation being "1"; otherwise a toast is shown instead.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.mine.order.OrderHuanAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderTuiAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class OrderChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These are the row views that convert writes to. bind assigns all six and unbind nulls them,
     * so convert needs bind to have run on this row's view first.
     */
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvGuige)
    TextView tvGuige;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvTui)
    TextView tvTui;


    /**
     * Every row uses layout item_lv_order_child, and data is the backing list given to the base
     * adapter.
     */
    public OrderChildAdapter(List data) {
        super(R.layout.item_lv_order_child, data);
    }

    /**
     * Works through the bound fields rather than through helper, so those fields must already
     * point at the views of the row being filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // The spec image is preferred and the cover image is the fallback when the spec image is
        // blank; both load rounded.
        if (!ZStringUtil.isBlank(bean.getProductSpecsImg())) {
            ivImage.loadRoundImage(bean.getProductSpecsImg());
        } else {
            ivImage.loadRoundImage(bean.getProductCoverImg());
        }
        mDataManager.setValueToView(tvTitle, bean.getProductTitle());
        mDataManager.setValueToView(tvGuige, bean.getProductSpecs());
        // The price shows getProductAmount when it is non-blank, else getProductPrice, with a ¥
        // prefix in both cases. For example, a blank amount and a price of "59" give "¥59".
        if (!ZStringUtil.isBlank(bean.getProductAmount())) {
            mDataManager.setValueToView(tvPrice, "¥" + bean.getProductAmount());
        } else {
            mDataManager.setValueToView(tvPrice, "¥" + bean.getProductPrice());
        }
        // There are two count formats: a non-blank product count of "3" gives "共3件", otherwise a
        // buy count of 2 gives "x2".
        if (!ZStringUtil.isBlank(bean.getProductCount())) {
            mDataManager.setValueToView(tvCount, "共" + bean.getProductCount() + "件");
        } else {
            mDataManager.setValueToView(tvCount, "x" + bean.getBuyCount());
        }

        // tvTui is reset to hidden with no click handler before any branch runs, because only some
        // branches below set a handler or make it visible. Without this, a reused row view would
        // keep the previous row's visibility and listener. Text color is not reset, but every
        // branch that shows the label sets its color.
        mDataManager.setViewVisibility(tvTui, false);
        tvTui.setOnClickListener(null);
        // Only order statuses "2", "3" and "4" can show tvTui; a blank status or any other value
        // keeps it hidden.
        if (ZStringUtil.isBlank(bean.getOrderStatus()) || (!bean.getOrderStatus().equals("2")
                && !bean.getOrderStatus().equals("3")
                && !bean.getOrderStatus().equals("4"))) {//已经结束的订单
            mDataManager.setViewVisibility(tvTui, false);

        } else {
            // If the item status is blank, nothing in this block runs and tvTui stays hidden from
            // the reset.
            if (!ZStringUtil.isBlank(bean.getOrderItemStatus())) {//退换货状态
                switch (bean.getOrderItemStatus()) {
                    // Item statuses 1, 16 and 17 offer a new request, but only for order status
                    // "2" or "3". With order status "4" the inner check fails, the empty branch
                    // runs, and tvTui stays hidden.
                    case "1":
                    case "16":
                    case "17":
                        if (ZStringUtil.isBlank(bean.getOrderStatus()) || (!bean.getOrderStatus().equals("2")
                                && !bean.getOrderStatus().equals("3"))) {//已经结束的订单

                        } else {
                            mDataManager.setViewVisibility(tvTui, true);
                            // Order status "2" offers a refund. Order status "3", the only other
                            // value that reaches the else, offers a return-or-exchange dialog.
                            if (bean.getOrderStatus().equals("2")) {//未发货订单
                                mDataManager.setValueToView(tvTui, "申请退款");
                                tvTui.setTextColor(mDataManager.getColor(R.color.red));
                                // The lambda reads isCanOperation from the captured bean at tap
                                // time, not at bind time. A value of "1" opens OrderTuiAct with
                                // the bean and from "申请退款"; a blank or any other value shows the
                                // toast.
                                tvTui.setOnClickListener(v -> {
                                    //是否使用2次退款机会
                                    if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", bean);
                                        bundle.putString("from", "申请退款");
                                        gotoActivity(OrderTuiAct.class, bundle);
                                    } else {
                                        mDataManager.showToast("您已使用2次退换货机会");
                                    }
                                });
                            } else {//已发货 订单申请退货
                                // For example, order status "3", item status "1" and
                                // isCanOperation "1" show a red "申请退换货". A tap opens the dialog,
                                // and its left button opens OrderTuiAct with from "申请退货".
                                mDataManager.setValueToView(tvTui, "申请退换货");
                                tvTui.setTextColor(mDataManager.getColor(R.color.red));
                                tvTui.setOnClickListener(v -> {
                                    // Each dialog button checks isCanOperation again. The right
                                    // button opens OrderHuanAct with only the bean, with no "from"
                                    // key.
                                    new UIAlertDialog(context).builder().setMsg("请选择退换货操作")
                                            .setLeftButtonColor(mDataManager.getColor(R.color.theme_color))
                                            .setLeftButton("申请退货", v1 -> {
                                                //是否使用2次退换货机会
                                                if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("bean", bean);
                                                    bundle.putString("from", "申请退货");
                                                    gotoActivity(OrderTuiAct.class, bundle);
                                                } else {
                                                    mDataManager.showToast("您已使用2次退换货机会");
                                                }
                                            })
                                            .setRightButton("申请换货", v1 -> {
                                                //是否使用2次退换货机会
                                                if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("bean", bean);
                                                    gotoActivity(OrderHuanAct.class, bundle);
                                                } else {
                                                    mDataManager.showToast("您已使用2次退换货机会");
                                                }

                                            }).show();

                                });
                            }

                        }
                        break;
                    // Cases 2, 4, 8, 12, 13, 18, 6, 3, 7, 20 and 21 only show a fixed label and
                    // keep the null click handler from the reset. The label is red for the review
                    // states (2, 18, 6) and green for the rest.
                    case "2"://退货审核中
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "退货审核中");
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));

                        break;
                    case "4"://退货成功
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "退货成功");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    case "8"://换货成功
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "换货成功");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    // A failed return (5) and a failed exchange (9) share one flow. The label
                    // reads "再次申请" when isCanOperation is "1", else the failure text. A tap checks
                    // again and either opens the choice dialog, whose buttons do not re-check, or
                    // shows the toast.
                    case "5"://退货失败
                        mDataManager.setViewVisibility(tvTui, true);
                        //是否使用2次退换货机会
                        if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                            mDataManager.setValueToView(tvTui, "再次申请");
                        } else {
                            mDataManager.setValueToView(tvTui, "退货失败");
                        }
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));
                        tvTui.setOnClickListener(v -> {
                            //是否使用2次退换货机会
                            if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                new UIAlertDialog(context).builder().setMsg("请选择退换货操作")
                                        .setLeftButtonColor(mDataManager.getColor(R.color.theme_color))
                                        .setLeftButton("申请退货", v1 -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", bean);
                                            bundle.putString("from", "申请退货");
                                            gotoActivity(OrderTuiAct.class, bundle);
                                        })
                                        .setRightButton("申请换货", v1 -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", bean);
                                            gotoActivity(OrderHuanAct.class, bundle);
                                        }).show();
                            } else {
                                mDataManager.showToast("您已使用2次退换货机会");
                            }

                        });
                        break;
                    // This case follows the same flow as case 5, except that it shows the
                    // exchange-failure label.
                    case "9"://换货失败
                        mDataManager.setViewVisibility(tvTui, true);
                        //是否使用2次退换货机会
                        if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                            mDataManager.setValueToView(tvTui, "再次申请");
                        } else {
                            mDataManager.setValueToView(tvTui, "换货失败");
                        }
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));
                        tvTui.setOnClickListener(v -> {
                            //是否使用2次退换货机会
                            if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                new UIAlertDialog(context).builder().setMsg("请选择退换货操作")
                                        .setLeftButtonColor(mDataManager.getColor(R.color.theme_color))
                                        .setLeftButton("申请退货", v1 -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", bean);
                                            bundle.putString("from", "申请退货");
                                            gotoActivity(OrderTuiAct.class, bundle);
                                        })
                                        .setRightButton("申请换货", v1 -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", bean);
                                            gotoActivity(OrderHuanAct.class, bundle);
                                        }).show();
                            } else {
                                mDataManager.showToast("您已使用2次退换货机会");
                            }

                        });
                        break;
                    case "12"://取消退货
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "取消退货");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    case "13"://取消换货
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "取消换货");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    case "18"://退款审核中
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "退款审核中");
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));

                        break;
                    case "6"://换货审核中
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "换货审核中");
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));

                        break;
                    case "3"://同意退货
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "同意退货");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    case "7"://同意换货
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "同意换货");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    case "20"://退款成功
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "退款成功");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    // A failed refund goes straight to OrderTuiAct with from "申请退款" when allowed,
                    // with no dialog, unlike cases 5 and 9. Its toast mentions refund chances
                    // only.
                    case "19"://退款失败
                        mDataManager.setViewVisibility(tvTui, true);
                        //是否使用2次退款机会
                        if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                            mDataManager.setValueToView(tvTui, "再次申请");
                        } else {
                            mDataManager.setValueToView(tvTui, "退款失败");
                        }
                        tvTui.setTextColor(mDataManager.getColor(R.color.red));
                        tvTui.setOnClickListener(v -> {
                            //是否使用2次退款机会
                            if (!ZStringUtil.isBlank(bean.getIsCanOperation()) && bean.getIsCanOperation().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", bean);
                                bundle.putString("from", "申请退款");
                                gotoActivity(OrderTuiAct.class, bundle);
                            } else {
                                mDataManager.showToast("您已使用2次退款机会");
                            }

                        });
                        break;
                    case "21"://取消退款
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setValueToView(tvTui, "取消退款");
                        tvTui.setTextColor(mDataManager.getColor(R.color.green));

                        break;
                    // Any unlisted item status hides tvTui, which matches the reset above.
                    default:
                        mDataManager.setViewVisibility(tvTui, false);
                        break;
                }

            }

        }

    }

    /**
     * Taps in this adapter are handled through tvTui's listener, so this method does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
