/*
 * Binds MineMoneyAct's toolbar, status views, quota and company-name text views, bill list and
 * refresh layout to their layout ids. It also makes taps on the company row call the activity's
 * no-argument onClick. unbind nulls each field that bind set.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class MineMoneyAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.MineMoneyAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all nine ids; a missing one fails inside
   * bind with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.llCompany, "field 'llCompany' and method 'onClick'");
    target.llCompany = finder.castView(view, R.id.llCompany, "field 'llCompany'");
    // The listener is set on the same view stored in llCompany. It ignores the tapped view and
    // calls onClick() with no arguments, because the target method takes none. Rapid repeated taps
    // collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * row view.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvCompanyName = null;
    target.tvMoney = null;
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
    target.llCompany = null;
  }
}
