/*
 * Looks up tvValue, tvTitle and llContainer by id with ButterKnife's Finder, assigns them to
 * DataAdapter's fields, and resets all three to null in unbind. A missing id or a view of the
 * wrong class makes bind throw with the field name in the message.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class DataAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.DataAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.tvValue = null;
    target.tvTitle = null;
    target.llContainer = null;
  }
}
