/*
 * Wires a PsdSettingAct to its layout: each required view is found by id, cast and stored on the
 * activity, and tvSubmit also gets a click listener that calls onViewClicked. unbind clears the
 * nine stored fields.
 */
package com.cyreto.compass.xiexin.ui.mine.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class PsdSettingAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.account.PsdSettingAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.etPsdOld, "field 'etPsdOld'");
    target.etPsdOld = finder.castView(view, R.id.etPsdOld, "field 'etPsdOld'");
    view = finder.findRequiredView(source, R.id.etPsdNew, "field 'etPsdNew'");
    target.etPsdNew = finder.castView(view, R.id.etPsdNew, "field 'etPsdNew'");
    view = finder.findRequiredView(source, R.id.etPsdSure, "field 'etPsdSure'");
    target.etPsdSure = finder.castView(view, R.id.etPsdSure, "field 'etPsdSure'");
    // The description names both the field and the click method, so a missing tvSubmit is reported
    // for both uses.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which keeps a fast double tap from sending two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is ignored; onViewClicked takes no argument because only one view uses
        // it.
        target.onViewClicked();
      }
    });
    // llPsdOld is the row that PsdSettingAct shows or hides depending on whether the account
    // already has a password.
    view = finder.findRequiredView(source, R.id.llPsdOld, "field 'llPsdOld'");
    target.llPsdOld = finder.castView(view, R.id.llPsdOld, "field 'llPsdOld'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener stays attached to the view itself.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etPsdOld = null;
    target.etPsdNew = null;
    target.etPsdSure = null;
    target.tvSubmit = null;
    target.llPsdOld = null;
  }
}
