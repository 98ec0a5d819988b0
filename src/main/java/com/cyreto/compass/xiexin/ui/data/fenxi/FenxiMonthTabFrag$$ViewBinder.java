/*
 * Binds the pager and tab layout fields of a FenxiMonthTabFrag to views with matching ids in the
 * source, and clears both on unbind. ButterKnife reports the quoted field name when an id is
 * missing.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiMonthTabFrag$$ViewBinder<T extends FenxiMonthTabFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.commonViewPager = finder.castView(finder.findRequiredView(source, R.id.commonViewPager, "field \'commonViewPager\'"), R.id.commonViewPager, "field \'commonViewPager\'");
    target.commonTabLayout = finder.castView(finder.findRequiredView(source, R.id.commonTabLayout, "field \'commonTabLayout\'"), R.id.commonTabLayout, "field \'commonTabLayout\'");
  }

  @Override
  public void unbind(T target) {
    target.commonViewPager = null;
    // Both references are released so neither is held after the view is destroyed.
    target.commonTabLayout = null;
  }
}
