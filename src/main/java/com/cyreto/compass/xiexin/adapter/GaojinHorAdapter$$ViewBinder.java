/*
 * Connects GaojinHorAdapter's tvTime and tvContent fields to TextViews found by id, and nulls both
 * on unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class GaojinHorAdapter$$ViewBinder<T extends GaojinHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // TextView.
    target.tvTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'"));
    target.tvContent = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'"));
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvContent = null;
  }
}
