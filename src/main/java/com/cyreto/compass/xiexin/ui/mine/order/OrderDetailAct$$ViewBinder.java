/*
 * Connects each view field of an OrderDetailAct to a view in its layout, and later lets go of
 * them. bind walks a fixed list of 42 resource ids in order. For each id it asks the finder for a
 * required view under the given source, casts it to the field's declared type where needed, and
 * stores it on the target. unbind sets the same 42 fields back to null. bind must run before the
 * activity reads any of these fields, and after unbind any code that touches them gets a
 * NullPointerException.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

/**
 * T is bounded by OrderDetailAct, so the binder also accepts subclasses. It writes the activity's
 * fields directly, which is why those fields are package-visible rather than private and why this
 * class sits in the same package.
 */
public class OrderDetailAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.order.OrderDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view until it is cast and stored.
    View view;
    // findRequiredView raises an error when the id is absent, and the error uses the third
    // argument to name the field. Every id listed here must therefore exist in the layout. A
    // missing one stops binding at that step and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView returns the view as the field's type. If the layout element has a different class,
    // binding fails with the same field description instead of a bare ClassCastException surfacing
    // later.
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is stored as is, without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // Lookups follow this list, not the layout's order. If two ids were missing, the reported
    // error would name the one that comes earlier here.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.llCouponSelect, "field 'llCouponSelect'");
    target.llCouponSelect = finder.castView(view, R.id.llCouponSelect, "field 'llCouponSelect'");
    view = finder.findRequiredView(source, R.id.tvCouponValue, "field 'tvCouponValue'");
    target.tvCouponValue = finder.castView(view, R.id.tvCouponValue, "field 'tvCouponValue'");
    view = finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'");
    target.llCoupon = finder.castView(view, R.id.llCoupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tvPriceDiff, "field 'tvPriceDiff'");
    target.tvPriceDiff = finder.castView(view, R.id.tvPriceDiff, "field 'tvPriceDiff'");
    view = finder.findRequiredView(source, R.id.tvOrderCode, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tvOrderCode, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvTimePay, "field 'tvTimePay'");
    target.tvTimePay = finder.castView(view, R.id.tvTimePay, "field 'tvTimePay'");
    view = finder.findRequiredView(source, R.id.llTimePay, "field 'llTimePay'");
    target.llTimePay = finder.castView(view, R.id.llTimePay, "field 'llTimePay'");
    view = finder.findRequiredView(source, R.id.tvWuliuCompany, "field 'tvWuliuCompany'");
    target.tvWuliuCompany = finder.castView(view, R.id.tvWuliuCompany, "field 'tvWuliuCompany'");
    view = finder.findRequiredView(source, R.id.tvWuliuNo, "field 'tvWuliuNo'");
    target.tvWuliuNo = finder.castView(view, R.id.tvWuliuNo, "field 'tvWuliuNo'");
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.llWuliu, "field 'llWuliu'");
    target.llWuliu = finder.castView(view, R.id.llWuliu, "field 'llWuliu'");
    view = finder.findRequiredView(source, R.id.llEdu, "field 'llEdu'");
    target.llEdu = finder.castView(view, R.id.llEdu, "field 'llEdu'");
    view = finder.findRequiredView(source, R.id.llOffline, "field 'llOffline'");
    target.llOffline = finder.castView(view, R.id.llOffline, "field 'llOffline'");
    view = finder.findRequiredView(source, R.id.shPayWay, "field 'shPayWay'");
    target.shPayWay = finder.castView(view, R.id.shPayWay, "field 'shPayWay'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tvTaitou, "field 'tvTaitou'");
    target.tvTaitou = finder.castView(view, R.id.tvTaitou, "field 'tvTaitou'");
    view = finder.findRequiredView(source, R.id.tvShuihao, "field 'tvShuihao'");
    target.tvShuihao = finder.castView(view, R.id.tvShuihao, "field 'tvShuihao'");
    view = finder.findRequiredView(source, R.id.tvAddressCompany, "field 'tvAddressCompany'");
    target.tvAddressCompany = finder.castView(view, R.id.tvAddressCompany, "field 'tvAddressCompany'");
    view = finder.findRequiredView(source, R.id.tvCompanyPhone, "field 'tvCompanyPhone'");
    target.tvCompanyPhone = finder.castView(view, R.id.tvCompanyPhone, "field 'tvCompanyPhone'");
    view = finder.findRequiredView(source, R.id.tvBank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tvBank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tvBankAccount, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tvBankAccount, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'tvTicket'");
    target.tvTicket = finder.castView(view, R.id.tvTicket, "field 'tvTicket'");
    view = finder.findRequiredView(source, R.id.tvAddressChange, "field 'tvAddressChange'");
    target.tvAddressChange = finder.castView(view, R.id.tvAddressChange, "field 'tvAddressChange'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
    target.llOption = finder.castView(view, R.id.llOption, "field 'llOption'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvTimeLimit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tvTimeLimit, "field 'tvTimeLimit'");
  }

  /**
   * Only the references are cleared. The views themselves and any listeners the activity set on
   * them are left alone, and no lookups happen, so this step cannot fail on a missing id.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order as bind, so the two lists can be checked against
    // each other. A field added to bind must also be added here, or it keeps its view after
    // unbind.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.rvRecycler = null;
    target.shContainer = null;
    target.tvPrice = null;
    target.tvCoupon = null;
    target.llCouponSelect = null;
    target.tvCouponValue = null;
    target.llCoupon = null;
    target.tvPriceTotal = null;
    target.tvPriceDiff = null;
    target.tvOrderCode = null;
    target.tvTime = null;
    target.tvTimePay = null;
    target.llTimePay = null;
    target.tvWuliuCompany = null;
    target.tvWuliuNo = null;
    target.tvCopy = null;
    target.llWuliu = null;
    target.llEdu = null;
    target.llOffline = null;
    target.shPayWay = null;
    target.llPhone = null;
    target.tvTaitou = null;
    target.tvShuihao = null;
    target.tvAddressCompany = null;
    target.tvCompanyPhone = null;
    target.tvBank = null;
    target.tvBankAccount = null;
    target.tvTicket = null;
    target.tvAddressChange = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llOption = null;
    target.tvCompanyName = null;
    target.tvTimeLimit = null;
  }
}
