/*
 * Connects MineInfoAct's view fields to the inflated layout by id and routes taps on the header
 * frame to the activity's onClick(View). bind must run before the activity reads those fields, and
 * unbind clears them again.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class MineInfoAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.MineInfoAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails inside bind with a message
   * naming the field, rather than leaving that field null.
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
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.flHeader, "field 'flHeader' and method 'onClick'");
    target.flHeader = finder.castView(view, R.id.flHeader, "field 'flHeader'");
    // The same view that fills flHeader gets the listener, and rapid repeated taps are collapsed
    // into one onClick call, so a double tap does not open the photo picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
  }

  /**
   * Only the field references set by bind are dropped; after this, every view field on the target
   * is null.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivHeader = null;
    target.flHeader = null;
    target.etName = null;
  }
}
