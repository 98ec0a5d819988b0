/*
 * Connects CouponTabAct's toolbar, status views, tab layout and view pager fields to views in its
 * layout, and clears them again on unbind. Each bind step finds a required view by id and then
 * casts it to the type of its field. The field name goes with each lookup so that a failure can be
 * reported against that field.
 */
package com.cyreto.compass.xiexin.ui.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

/**
 * Typed on the activity, so the fields are set directly on the target.
 */
public class CouponTabAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.coupon.CouponTabAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the activity's layout must define all six
    // ids.
    view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is a plain View field, so it is assigned without a cast.
    target.lineNav = view;
    view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // The tab layout and view pager bound here are the two views that initializeView wires
    // together.
    view = (View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = (ZnzTabLayout) finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = (ZnzViewPager) finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field on unbind stops the activity from holding its views after unbinding.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
  }
}
