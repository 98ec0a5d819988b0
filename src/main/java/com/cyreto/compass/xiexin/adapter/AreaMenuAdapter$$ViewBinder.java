/*
 * Binds AreaMenuAdapter's single tvTitle field to the item's TextView and clears it on unbind; if
 * the tvTitle id is missing, findRequiredView throws.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class AreaMenuAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.AreaMenuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
