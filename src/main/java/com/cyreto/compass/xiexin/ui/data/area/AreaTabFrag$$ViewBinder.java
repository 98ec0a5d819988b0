/*
 * Binds AreaTabFrag's four view fields to required views looked up by id in the given source, and
 * clears them again on unbind. bind finds and casts the pager, tab layout, llDown and llTop in
 * turn, and gives llDown a click listener that calls target.onClick(), which opens the area popup
 * menu. unbind only nulls the fields, so it pairs with the ButterKnife.unbind call in
 * AreaTabFrag.onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class AreaTabFrag$$ViewBinder<T extends AreaTabFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.llDown, "field 'llDown' and method 'onClick'");
    target.llDown = finder.castView(view, R.id.llDown, "field 'llDown'");
    // The debouncing listener forwards a click only through doClick, so two taps in quick
    // succession do not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
  }

  @Override public void unbind(T target) {
    target.commonViewPager = null;
    target.commonTabLayout = null;
    target.llDown = null;
    target.llTop = null;
  }
}
