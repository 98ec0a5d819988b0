/*
 * Finds the rvRecycler list of a FenxiYunyingHorFrag by id and assigns it after a cast, failing
 * with the quoted description if absent; unbind nulls the field again.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class FenxiYunyingHorFrag$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.fenxi.FenxiYunyingHorFrag> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
