/*
 * Binds the rvRecycler list and chartShengchan bar chart of a FenxiYunyingFrag by id, failing with
 * the quoted field description if either view is missing from the source, and unbind nulls both so
 * the fragment stops holding its views.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class FenxiYunyingFrag$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.fenxi.FenxiYunyingFrag> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.chartShengchan, "field 'chartShengchan'");
    target.chartShengchan = finder.castView(view, R.id.chartShengchan, "field 'chartShengchan'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
    target.chartShengchan = null;
  }
}
