/*
 * Connects DeviceListAct's view fields to its layout in ButterKnife's ViewBinder form. bind finds
 * each required id, casts it where the field is a specific type, and assigns it to the target.
 * unbind nulls the same seven fields. llSearchCommon gets a DebouncingOnClickListener that calls
 * the target's no-argument onClick, so repeat taps before the listener re-enables are ignored.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class DeviceListAct$$ViewBinder<T extends DeviceListAct> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the click listener below captures it. Every lookup is required, so the
   * layout must contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.<ZnzToolBar>castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is assigned without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.<ZnzRemind>castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.<LinearLayout>castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.llSearchCommon, "field 'llSearchCommon' and method 'onClick'");
    target.llSearchCommon = finder.<LinearLayout>castView(view, R.id.llSearchCommon, "field 'llSearchCommon'");
    // The forwarded call takes no arguments, matching DeviceListAct.onClick(), which handles only
    // this one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.<RecyclerView>castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Clears every field assigned in bind so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.llSearchCommon = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
  }
}
