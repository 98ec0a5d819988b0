/*
 * Assigns the fragment's single RecyclerView field from the view with id rvRecycler, cast to its
 * declared type, and nulls it in unbind.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class HuanliuqiListFrag$$ViewBinder<T extends HuanliuqiListFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
