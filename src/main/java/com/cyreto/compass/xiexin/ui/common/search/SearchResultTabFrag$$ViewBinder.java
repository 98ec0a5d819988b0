/*
 * Binds the tab strip and the pager of SearchResultTabFrag by id in bind, failing through
 * findRequiredView if either is missing from the layout. unbind sets both fields back to null so
 * no view is held after teardown.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class SearchResultTabFrag$$ViewBinder<T extends SearchResultTabFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.<ZnzTabLayout>castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.<ViewPager>castView(view, R.id.commonViewPager, "field 'commonViewPager'");
  }

  @Override public void unbind(T target) {
    target.commonTabLayout = null;
    target.commonViewPager = null;
  }
}
