/*
 * Binds the eight view fields of HuanliuqiDetailAct to views found by id in a source, and clears
 * them again. bind runs each id through findRequiredView and then castView, which converts the
 * found view to the field's declared type. The quoted field name is the description ButterKnife
 * uses when a view is missing or has the wrong type. unbind nulls the same eight fields, so the
 * ids listed here must match both the activity's fields and its layout.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * Generic over T so the binder can fill fields on HuanliuqiDetailAct or any subclass of it.
 */
public class HuanliuqiDetailAct$$ViewBinder<T extends HuanliuqiDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.rvGaojin, "field 'rvGaojin'");
    target.rvGaojin = finder.castView(view, R.id.rvGaojin, "field 'rvGaojin'");
    view = finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'");
    target.chartGonglv = finder.castView(view, R.id.chartGonglv, "field 'chartGonglv'");
    view = finder.findRequiredView(source, R.id.rvRecord, "field 'rvRecord'");
    target.rvRecord = finder.castView(view, R.id.rvRecord, "field 'rvRecord'");
    view = finder.findRequiredView(source, R.id.chartDianya, "field 'chartDianya'");
    target.chartDianya = finder.castView(view, R.id.chartDianya, "field 'chartDianya'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set, so after unbinding the target no longer references the
    // layout's views.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvGaojin = null;
    target.chartGonglv = null;
    target.rvRecord = null;
    target.chartDianya = null;
  }
}
