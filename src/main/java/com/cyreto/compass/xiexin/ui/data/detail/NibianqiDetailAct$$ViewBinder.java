/*
 * Connects the detail screen's layout views to the activity's fields and click handlers by
 * resource id. bind looks up each required view in the source, casts it to the field's declared
 * type and stores it on the target. It also installs debouncing click listeners on the two date
 * rows that forward to the activity's onClick methods. unbind undoes the field assignments by
 * setting every field it filled back to null.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class NibianqiDetailAct$$ViewBinder<T extends NibianqiDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, so a missing id stops binding at that view and leaves
   * the fields after it unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, with the quoted description in its message, when the id is not in
    // the source; castView then casts the found view to the field's declared type.
    target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so no cast step is needed here.
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.rvGaojin = finder.castView(finder.findRequiredView(source, R.id.rvGaojin, "field 'rvGaojin'"), R.id.rvGaojin, "field 'rvGaojin'");
    target.rvRecord = finder.castView(finder.findRequiredView(source, R.id.rvRecord, "field 'rvRecord'"), R.id.rvRecord, "field 'rvRecord'");
    target.chartDianliu = finder.castView(finder.findRequiredView(source, R.id.chartDianliu, "field 'chartDianliu'"), R.id.chartDianliu, "field 'chartDianliu'");
    target.chartGonglv = finder.castView(finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'"), R.id.chartGonglv, "field 'chartGonglv'");
    target.tvValue1 = finder.castView(finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'");
    target.tvValue2 = finder.castView(finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'");
    target.tvValue3 = finder.castView(finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'");
    target.wvHtml = finder.castView(finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    View view;
    // One lookup serves both the field and the listener, which is why the description names the
    // field and two click methods.
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate', method 'onClick', and method 'onClick'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    // ButterKnife's debouncing listener swallows a repeat click that arrives before the previous
    // one has been handled, so a double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick runs first and has an empty body; the date picker itself comes
        // from onClick(p0), which switches on the view id.
        target.onClick();
        target.onClick(p0);
      }
    });
    target.tvChartStart = finder.castView(finder.findRequiredView(source, R.id.tvChartStart, "field 'tvChartStart'"), R.id.tvChartStart, "field 'tvChartStart'");
    target.tvChartEnd = finder.castView(finder.findRequiredView(source, R.id.tvChartEnd, "field 'tvChartEnd'"), R.id.tvChartEnd, "field 'tvChartEnd'");
    target.rvGonggao1 = finder.castView(finder.findRequiredView(source, R.id.rvGonggao1, "field 'rvGonggao1'"), R.id.rvGonggao1, "field 'rvGonggao1'");
    target.tvDateDianliu = finder.castView(finder.findRequiredView(source, R.id.tvDateDianliu, "field 'tvDateDianliu'"), R.id.tvDateDianliu, "field 'tvDateDianliu'");
    view = finder.findRequiredView(source, R.id.llDateDianliu, "field 'llDateDianliu' and method 'onClick'");
    target.llDateDianliu = finder.castView(view, R.id.llDateDianliu, "field 'llDateDianliu'");
    // This row has a single handler, so a tap reaches only onClick(View), which opens the
    // current-chart date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvGaojin = null;
    target.rvRecord = null;
    target.chartDianliu = null;
    target.chartGonglv = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.wvHtml = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvChartStart = null;
    target.tvChartEnd = null;
    target.rvGonggao1 = null;
    target.tvDateDianliu = null;
    target.llDateDianliu = null;
  }
}
