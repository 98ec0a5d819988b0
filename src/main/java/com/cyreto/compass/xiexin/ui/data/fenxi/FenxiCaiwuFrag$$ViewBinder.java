/*
 * Connects FenxiCaiwuFrag's three view fields to views in an inflated layout, and clears them
 * again. bind looks up each required view by id in source and casts it to the field's declared
 * type. unbind sets the same three fields to null so the fragment keeps no views once its view is
 * gone.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.cyreto.compass.xiexin.R;

public class FenxiCaiwuFrag$$ViewBinder<T extends FenxiCaiwuFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    target.rvCaiwu = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvCaiwu, "field 'rvCaiwu'"), R.id.rvCaiwu, "field 'rvCaiwu'");
    target.chartCaiwu = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.chartCaiwu, "field 'chartCaiwu'"), R.id.chartCaiwu, "field 'chartCaiwu'");
  }

  /**
   * ButterKnife.unbind in the fragment's onDestroyView reaches this method, so after that the
   * fields are null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
    target.rvCaiwu = null;
    target.chartCaiwu = null;
  }
}
