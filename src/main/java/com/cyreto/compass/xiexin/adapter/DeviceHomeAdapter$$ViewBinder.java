/*
 * Resolves tvName, tvGuige, tvNum and tvCompany by id with ButterKnife's Finder, stores them in
 * DeviceHomeAdapter's fields, and clears all four in unbind. A missing id or a mismatched view
 * class stops bind with an error that names the field.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class DeviceHomeAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.DeviceHomeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so the layout must contain all four ids for bind to finish.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tvGuige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvGuige = null;
    target.tvNum = null;
    target.tvCompany = null;
  }
}
