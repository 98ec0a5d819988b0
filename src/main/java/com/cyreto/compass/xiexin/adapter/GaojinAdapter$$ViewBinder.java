/*
 * Connects GaojinAdapter's four TextView fields and llContainer to views found by id in a source
 * object. bind casts tvTitle, tvState, tvContent and tvTime to TextView and llContainer to
 * LinearLayout. unbind nulls all five fields.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class GaojinAdapter$$ViewBinder<T extends GaojinAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: a missing id or an incompatible view type makes bind fail at that
    // field, with the description string in the error.
    target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
    target.tvState = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'"));
    target.tvContent = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'"));
    target.tvTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'"));
    // Cast to LinearLayout, so the view with id llContainer must be a LinearLayout or a subclass
    // of it.
    target.llContainer = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'"));
  }

  @Override
  public void unbind(T target) {
    // Lists the same five fields as bind so that no view stays referenced after unbind.
    target.tvTitle = null;
    target.tvState = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llContainer = null;
  }
}
