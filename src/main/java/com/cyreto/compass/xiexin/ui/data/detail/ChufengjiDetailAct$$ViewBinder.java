/*
 * Fills ChufengjiDetailAct's ten view fields from a layout and clears them again. bind resolves
 * each id through the finder from source and assigns the view on target, and unbind nulls the same
 * ten fields. Any field that is added or removed needs matching lines in both methods.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class ChufengjiDetailAct$$ViewBinder<T extends ChufengjiDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup stops binding with an error that names the field when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView converts the view to the field's declared type, and reports the field name if the
    // view has some other type.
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
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvGaojin = null;
    target.collapsBarLayout = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
  }
}
