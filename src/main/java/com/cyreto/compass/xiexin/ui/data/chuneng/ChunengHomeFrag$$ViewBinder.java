/*
 * Connects ChunengHomeFrag's five view fields to views in an inflated layout and clears them
 * again. bind looks up each id in source through the finder and stores the result on target, and
 * unbind sets the same five fields back to null. Adding or removing a field therefore needs a
 * matching line in both methods.
 */
package com.cyreto.compass.xiexin.ui.data.chuneng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ChunengHomeFrag$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.chuneng.ChunengHomeFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the field if the id is absent, and castView
    // reports a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvGaojin1, "field 'tvGaojin1'");
    target.tvGaojin1 = finder.castView(view, R.id.tvGaojin1, "field 'tvGaojin1'");
    view = finder.findRequiredView(source, R.id.tvGaojin2, "field 'tvGaojin2'");
    target.tvGaojin2 = finder.castView(view, R.id.tvGaojin2, "field 'tvGaojin2'");
    view = finder.findRequiredView(source, R.id.tvGaojin3, "field 'tvGaojin3'");
    target.tvGaojin3 = finder.castView(view, R.id.tvGaojin3, "field 'tvGaojin3'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.rvRecycler = null;
    target.tvGaojin1 = null;
    target.tvGaojin2 = null;
    target.tvGaojin3 = null;
  }
}
