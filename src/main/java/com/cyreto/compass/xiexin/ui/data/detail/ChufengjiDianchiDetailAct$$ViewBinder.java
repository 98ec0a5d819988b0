/*
 * Fills ChufengjiDianchiDetailAct's ten view fields from a layout and releases them again. bind
 * asks the finder for each id in source and writes the view onto target, and unbind writes null
 * into the same ten fields. The two methods list the same fields and have to be changed together.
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

public class ChufengjiDianchiDetailAct$$ViewBinder<T extends ChufengjiDianchiDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field, so each of these
    // ten views must exist in the layout.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // castView gives the view the field's declared type, and its error names the field if the type
    // does not match.
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // The lineNav field has the plain View type, so no cast is needed.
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
