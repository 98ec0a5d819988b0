/*
 * Binds WuliuAdapter's row views from source by id. lineUp and lineDown are stored as plain View,
 * while ivState and the four text views are cast to their field types. unbind nulls all seven
 * fields.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class WuliuAdapter$$ViewBinder<T extends WuliuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lineUp, "field 'lineUp'");
    // lineUp is declared as View, so the found view is stored directly without castView.
    target.lineUp = view;
    view = finder.findRequiredView(source, R.id.ivState, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.ivState, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.lineDown, "field 'lineDown'");
    target.lineDown = view;
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the seven fields set in bind.
    target.lineUp = null;
    target.ivState = null;
    target.lineDown = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvName = null;
  }
}
