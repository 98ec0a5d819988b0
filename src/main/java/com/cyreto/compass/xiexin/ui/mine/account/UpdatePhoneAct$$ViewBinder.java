/*
 * Wires an UpdatePhoneAct to its layout: it stores the phone and code inputs and both buttons on
 * the activity, and routes clicks on tvCode and tvSubmit to the same onClick method.
 */
package com.cyreto.compass.xiexin.ui.mine.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class UpdatePhoneAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.account.UpdatePhoneAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    // Both listeners pass the clicked view, so onClick tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // The debouncing listener drops a second tap that comes before the first click has been
    // handled, which keeps a double tap from sending the change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the four fields; the timer's null checks on tvCode rely on this.
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvSubmit = null;
  }
}
