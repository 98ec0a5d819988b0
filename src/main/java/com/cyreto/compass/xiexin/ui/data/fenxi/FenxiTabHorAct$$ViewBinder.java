/*
 * Finds the pager, tab layout and svMenu of a FenxiTabHorAct by id, casts each to its field type
 * and assigns it to the target, and unbind nulls all three.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class FenxiTabHorAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabHorAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These ids are looked up in act_fenxi_tab, the layout FenxiTabHorAct returns, and a missing
    // one fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.svMenu, "field 'svMenu'");
    target.svMenu = finder.castView(view, R.id.svMenu, "field 'svMenu'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding its views after unbind.
    target.commonViewPager = null;
    target.commonTabLayout = null;
    target.svMenu = null;
  }
}
