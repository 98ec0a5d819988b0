/*
 * Looks up the pager, tab layout and svMenu views of a FenxiTabAct by resource id, casts each to
 * its field type and stores it on the target, while unbind clears the same three fields.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class FenxiTabAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so the layout and these fields must stay in step.
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.svMenu, "field 'svMenu'");
    target.svMenu = finder.castView(view, R.id.svMenu, "field 'svMenu'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its views once unbound; they must not be used
    // after this.
    target.commonViewPager = null;
    target.commonTabLayout = null;
    target.svMenu = null;
  }
}
