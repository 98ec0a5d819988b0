/*
 * Binds the fragment's single RecyclerView field to the view with id rvRecycler in the given
 * source view. unbind clears the field again, so the fragment drops that reference once its view
 * is gone.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FengjiListFrag$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.detail.FengjiListFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
