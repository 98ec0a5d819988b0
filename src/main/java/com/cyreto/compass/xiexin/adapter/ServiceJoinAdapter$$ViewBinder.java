/*
 * Connects ServiceJoinAdapter's four TextView fields (time, name, phone and remark) to views in
 * source by resource id using ButterKnife, and unbind sets them back to null. findRequiredView
 * reports the quoted field name if an id is missing, and castView gives the view the field's type.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ServiceJoinAdapter$$ViewBinder<T extends ServiceJoinAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the adapter's references to the row views.
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRemark = null;
  }
}
