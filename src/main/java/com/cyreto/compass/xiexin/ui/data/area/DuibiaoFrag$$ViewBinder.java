/*
 * Binds DuibiaoFrag's ten view fields to required views looked up by id in the source, and nulls
 * them all again on unbind. findRequiredView fails when an id is absent, so the fragment's layout
 * must contain every id used here. The quoted field names only appear in those failure messages.
 * Each found view is cast to its field's type, so a view of the wrong class also fails at bind
 * time.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class DuibiaoFrag$$ViewBinder<T extends DuibiaoFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.rvGaojin, "field 'rvGaojin'");
    target.rvGaojin = finder.castView(view, R.id.rvGaojin, "field 'rvGaojin'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'");
    target.chartGonglv = finder.castView(view, R.id.chartGonglv, "field 'chartGonglv'");
    view = finder.findRequiredView(source, R.id.rvGonggao1, "field 'rvGonggao1'");
    target.rvGonggao1 = finder.castView(view, R.id.rvGonggao1, "field 'rvGonggao1'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tvChartStart, "field 'tvChartStart'");
    target.tvChartStart = finder.castView(view, R.id.tvChartStart, "field 'tvChartStart'");
    view = finder.findRequiredView(source, R.id.tvChartEnd, "field 'tvChartEnd'");
    target.tvChartEnd = finder.castView(view, R.id.tvChartEnd, "field 'tvChartEnd'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    // llDate is the only view with a listener. Its debounced click calls target.onClick(), which
    // opens the date picker that reloads the chart.
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Dropping these references after the view is destroyed stops the fragment from holding views
   * that are no longer shown.
   */
  @Override public void unbind(T target) {
    target.rvData = null;
    target.rvGaojin = null;
    target.rvRecycler = null;
    target.chartGonglv = null;
    target.rvGonggao1 = null;
    target.tvCompany = null;
    target.tvChartStart = null;
    target.tvChartEnd = null;
    target.tvDate = null;
    target.llDate = null;
  }
}
