/*
 * Finds the menu title view and the nested RecyclerView by id in a source and stores them in the
 * adapter's fields, with findRequiredView expected to fail on a missing view; unbind clears both
 * references.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class GoodsMenuAdapter$$ViewBinder<T extends GoodsMenuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rvRecycler = null;
  }
}
