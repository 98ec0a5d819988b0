/*
 * Binds the views of AboutUsAct's layout to its fields. bind looks up each view by resource id in
 * the source, casts it to the field's type and stores it on the target. It also gives the two text
 * links a debounced click listener that forwards taps to target.onClick. unbind nulls the same
 * fields.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class AboutUsAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.AboutUsAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // feeds that error message, so keep it matching the field name.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvVer, "field 'tvVer'");
    target.tvVer = finder.castView(view, R.id.tvVer, "field 'tvVer'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tvYinsi, "field 'tvYinsi' and method 'onClick'");
    target.tvYinsi = finder.castView(view, R.id.tvYinsi, "field 'tvYinsi'");
    // DebouncingOnClickListener drops a tap that follows too quickly after another, so a double
    // tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tvXiyi, "field 'tvXiyi' and method 'onClick'");
    target.tvXiyi = finder.castView(view, R.id.tvXiyi, "field 'tvXiyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to bind must be nulled here too.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvVer = null;
    target.tvYinsi = null;
    target.ivLogo = null;
    target.tvXiyi = null;
    target.wvHtml = null;
  }
}
