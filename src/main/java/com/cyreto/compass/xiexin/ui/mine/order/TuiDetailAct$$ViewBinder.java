/*
 * Binds the detail activity's view fields to the views in its layout, and later releases them.
 * bind looks up each id in source through the ButterKnife finder, which fails when a view is
 * missing. It casts the view to the field's declared type and assigns it straight to the target's
 * field. unbind sets every one of those fields back to null. The field names in the message
 * strings appear in the errors the finder reports, so keep them matching the fields if one is
 * renamed.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithLimit;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

/**
 * Implements ButterKnife's ViewBinder for TuiDetailAct or a subclass. It writes to the target's
 * package-private fields directly, so it has to stay in the activity's package.
 */
public class TuiDetailAct$$ViewBinder<T extends TuiDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView reports a view of the wrong type as an error that names the field, not as a bare
    // ClassCastException.
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is assigned without a castView step and any view
    // type at this id is accepted.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = (TextView) finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'");
    target.tvGuige = (TextView) finder.castView(view, R.id.tvGuige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = (EditTextWithLimit) finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'");
    target.uploadImageLayout = (UploadImageLayout) finder.castView(view, R.id.uploadImageLayout, "field 'uploadImageLayout'");
    view = finder.findRequiredView(source, R.id.tvTimeApply, "field 'tvTimeApply'");
    target.tvTimeApply = (TextView) finder.castView(view, R.id.tvTimeApply, "field 'tvTimeApply'");
    view = finder.findRequiredView(source, R.id.tvTimeShenhe, "field 'tvTimeShenhe'");
    target.tvTimeShenhe = (TextView) finder.castView(view, R.id.tvTimeShenhe, "field 'tvTimeShenhe'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llAddress = (LinearLayout) finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
    target.tvNo = (TextView) finder.castView(view, R.id.tvNo, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tvOrderCode, "field 'tvOrderCode'");
    target.tvOrderCode = (TextView) finder.castView(view, R.id.tvOrderCode, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = (LinearLayout) finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
    target.llOption = (LinearLayout) finder.castView(view, R.id.llOption, "field 'llOption'");
    view = finder.findRequiredView(source, R.id.llTimeShenhe, "field 'llTimeShenhe'");
    target.llTimeShenhe = (LinearLayout) finder.castView(view, R.id.llTimeShenhe, "field 'llTimeShenhe'");
    view = finder.findRequiredView(source, R.id.llImage, "field 'llImage'");
    target.llImage = (LinearLayout) finder.castView(view, R.id.llImage, "field 'llImage'");
    view = finder.findRequiredView(source, R.id.llPriceTui, "field 'llPriceTui'");
    // llPriceTui is the last binding; the activity makes it visible only for the refund status
    // codes.
    target.llPriceTui = (LinearLayout) finder.castView(view, R.id.llPriceTui, "field 'llPriceTui'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops referring to its
   * views once unbound. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvState = null;
    target.tvMoney = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.etContent = null;
    target.uploadImageLayout = null;
    target.tvTimeApply = null;
    target.tvTimeShenhe = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvNo = null;
    target.tvOrderCode = null;
    target.llPhone = null;
    target.tvSubmit = null;
    target.llOption = null;
    target.llTimeShenhe = null;
    target.llImage = null;
    target.llPriceTui = null;
  }
}
