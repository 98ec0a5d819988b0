/*
 * Binds the forgot-password screen's views to the fields of a ForgetPsdAct, and clears them again.
 * bind looks up each view by id from the source, casts it to the field's type and stores it in the
 * target. The code button and the submit button both get debounced click listeners that forward to
 * the same target.onClick, which tells them apart by view id. unbind nulls every field set in
 * bind, so code that keeps running afterwards, such as the activity's countdown timer, finds null
 * views.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class ForgetPsdAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.login.ForgetPsdAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a renamed
    // id breaks binding at runtime rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.<ZnzRemind>castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.<LinearLayout>castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.<EditTextWithDel>castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.<EditTextWithDel>castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.<TextView>castView(view, R.id.tvCode, "field 'tvCode'");
    // DebouncingOnClickListener drops a rapid second click, so one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'");
    target.etPsd = finder.<EditTextWithDel>castView(view, R.id.etPsd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.<TextView>castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.<ZnzToolBar>castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is a plain View, so no cast step is needed.
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled in the same set as bind assigned them; a field added to bind needs a
    // matching line here.
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPsd = null;
    target.tvSubmit = null;
    target.znzToolBar = null;
    target.lineNav = null;
  }
}
