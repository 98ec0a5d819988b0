/*
 * Binds each view field of StationDetailAct to the view with the matching id in a source, and
 * clears those fields again. bind looks up every id with findRequiredView and casts it to the
 * field's type with castView. For llDate and llFenxi it also attaches a debounced click listener
 * that forwards to the target's onClick, which tells the two apart by view id. unbind nulls the
 * same fields. StationDetailAct.onCreate reaches this binder through ButterKnife.bind(this), so
 * the fields are usable only between that call and unbind.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class StationDetailAct$$ViewBinder<T extends StationDetailAct> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per binding; source is the object the views are searched in. For an activity
     * target that is the activity itself.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view has another type. In both cases the quoted description names the field in the
        // error, so a layout change that drops or retypes an id fails here instead of leaving a
        // null field.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.rvGaojin = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvGaojin, "field 'rvGaojin'"), R.id.rvGaojin, "field 'rvGaojin'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
        // The same found view is needed twice, once for the field cast and once for the listener.
        // It is therefore held in a local, which is reused for both clickable views.
        View view;
        view = (View) finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
        target.llDate = (LinearLayout) finder.castView(view, R.id.llDate, "field 'llDate'");
        // The debouncing listener filters out rapid repeat clicks before calling target.onClick.
        // The click is forwarded with the clicked view so the target can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.chartGonglv = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'"), R.id.chartGonglv, "field 'chartGonglv'");
        target.tvChartStart = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvChartStart, "field 'tvChartStart'"), R.id.tvChartStart, "field 'tvChartStart'");
        target.tvChartEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvChartEnd, "field 'tvChartEnd'"), R.id.tvChartEnd, "field 'tvChartEnd'");
        target.rvGonggao1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvGonggao1, "field 'rvGonggao1'"), R.id.rvGonggao1, "field 'rvGonggao1'");
        target.svDate = (ZnzSegmentedView) finder.castView((View) finder.findRequiredView(source, R.id.svDate, "field 'svDate'"), R.id.svDate, "field 'svDate'");
        target.chartGongdian = (CombinedChart) finder.castView((View) finder.findRequiredView(source, R.id.chartGongdian, "field 'chartGongdian'"), R.id.chartGongdian, "field 'chartGongdian'");
        target.rvGonggao2 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvGonggao2, "field 'rvGonggao2'"), R.id.rvGonggao2, "field 'rvGonggao2'");
        target.collapsBarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'"), R.id.collapsBarLayout, "field 'collapsBarLayout'");
        target.commonTabLayout = (ZnzTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
        // Same pattern as llDate. Both views share one onClick on the target, so adding another
        // clickable view needs a matching case there.
        view = (View) finder.findRequiredView(source, R.id.llFenxi, "field 'llFenxi' and method 'onClick'");
        target.llFenxi = (LinearLayout) finder.castView(view, R.id.llFenxi, "field 'llFenxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
        target.commonViewPager = (ZnzViewPager) finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
        target.znzCoordinator = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'"), R.id.znzCoordinator, "field 'znzCoordinator'");
    }

    /**
     * Only the fields are reset; the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.rvData = null;
        target.rvGaojin = null;
        target.tvDate = null;
        target.llDate = null;
        target.chartGonglv = null;
        target.tvChartStart = null;
        target.tvChartEnd = null;
        target.rvGonggao1 = null;
        target.svDate = null;
        target.chartGongdian = null;
        target.rvGonggao2 = null;
        target.collapsBarLayout = null;
        target.commonTabLayout = null;
        target.llFenxi = null;
        target.appBarLayout = null;
        target.commonViewPager = null;
        target.znzCoordinator = null;
    }
}
