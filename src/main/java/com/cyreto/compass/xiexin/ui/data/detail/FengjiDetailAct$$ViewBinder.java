/*
 * Connects the detail screen's view fields to the views with matching ids in the inflated layout,
 * and disconnects them again. bind looks up each of the eight ids through the finder and casts the
 * found view to its field's type. unbind nulls the same eight fields, so the screen keeps no view
 * references after unbinding.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class FengjiDetailAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.detail.FengjiDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding when the id is missing from the layout, and castView fails
    // when the view is not of the field's type, so the layout and the field declarations must
    // change together.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.rvGaojin, "field 'rvGaojin'");
    target.rvGaojin = (RecyclerView) finder.castView(view, R.id.rvGaojin, "field 'rvGaojin'");
    view = finder.findRequiredView(source, R.id.rvRecord, "field 'rvRecord'");
    target.rvRecord = (RecyclerView) finder.castView(view, R.id.rvRecord, "field 'rvRecord'");
    view = finder.findRequiredView(source, R.id.chartDianliu, "field 'chartDianliu'");
    target.chartDianliu = (LineChart) finder.castView(view, R.id.chartDianliu, "field 'chartDianliu'");
    view = finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'");
    target.chartGonglv = (LineChart) finder.castView(view, R.id.chartGonglv, "field 'chartGonglv'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; a field added to one method must be added to the
    // other as well.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvGaojin = null;
    target.rvRecord = null;
    target.chartDianliu = null;
    target.chartGonglv = null;
  }
}
