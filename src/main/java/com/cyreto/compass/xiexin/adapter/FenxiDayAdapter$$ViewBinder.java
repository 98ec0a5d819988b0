/*
 * Assigns the five numbered text views of a FenxiDayAdapter row by id through ButterKnife's Finder
 * and nulls them in unbind. findRequiredView fails when an id is missing, and castView fails when
 * a view is not the field's type, each with the field name in the message.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiDayAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.FenxiDayAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids tvValue1 to tvValue5 map one-to-one onto the fields of the same name, which convert
    // fills in that order.
    view = finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
    target.tvValue1 = finder.castView(view, R.id.tvValue1, "field 'tvValue1'");
    view = finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
    target.tvValue2 = finder.castView(view, R.id.tvValue2, "field 'tvValue2'");
    view = finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
    target.tvValue3 = finder.castView(view, R.id.tvValue3, "field 'tvValue3'");
    view = finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'");
    target.tvValue4 = finder.castView(view, R.id.tvValue4, "field 'tvValue4'");
    view = finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'");
    target.tvValue5 = finder.castView(view, R.id.tvValue5, "field 'tvValue5'");
  }

  @Override
  public void unbind(T target) {
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
  }
}
