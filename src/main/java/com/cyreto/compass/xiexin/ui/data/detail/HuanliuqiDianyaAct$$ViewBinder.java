/*
 * Binds the six view fields of HuanliuqiDianyaAct to views found by id, using findRequiredView and
 * then castView to the field's type, and nulls them again in unbind. The ids chartDianya and
 * chartDianya2 are both line charts here. Each entry must match a field on the activity and an id
 * in its layout.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class HuanliuqiDianyaAct$$ViewBinder<T extends HuanliuqiDianyaAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.chartDianya, "field 'chartDianya'");
    target.chartDianya = finder.castView(view, R.id.chartDianya, "field 'chartDianya'");
    view = finder.findRequiredView(source, R.id.chartDianya2, "field 'chartDianya2'");
    target.chartDianya2 = finder.castView(view, R.id.chartDianya2, "field 'chartDianya2'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the six fields bind assigned.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.chartDianya = null;
    target.chartDianya2 = null;
  }
}
