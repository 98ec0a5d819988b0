/*
 * Connects DataTabFrag's view fields to the views of its layout, following ButterKnife's
 * ViewBinder contract. bind looks up each id through the Finder, casts the view to the field's
 * type and assigns it to the target. findRequiredView fails with the given description when an id
 * is absent from the layout. The llWork, llSearch and llShare containers also get a
 * DebouncingOnClickListener that forwards to target.onClick(View), so one handler switches on the
 * view id for all three. unbind clears the same nine fields, and DataTabFrag calls it from
 * onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class DataTabFrag$$ViewBinder<T extends DataTabFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can capture it. Lookups run in a fixed
   * order and share the one view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.<ZnzRemind>castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.<LinearLayout>castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // The description names both the field and the method, because this view is also wired to
    // onClick.
    view = finder.findRequiredView(source, R.id.llWork, "field 'llWork' and method 'onClick'");
    target.llWork = finder.<LinearLayout>castView(view, R.id.llWork, "field 'llWork'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.<ZnzTabLayout>castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    // Set up the same way as llWork: assigned to a field and routed to the shared onClick.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.<LinearLayout>castView(view, R.id.llSearch, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Third clickable container, also routed to onClick(View), where its id selects the share
    // branch.
    view = finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = finder.<LinearLayout>castView(view, R.id.llShare, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.<ZnzViewPager>castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    // svMenu's item listener is attached later in DataTabFrag.initializeView, which only works
    // once this assignment has run.
    view = finder.findRequiredView(source, R.id.svMenu, "field 'svMenu'");
    target.svMenu = finder.<ZnzSegmentedView>castView(view, R.id.svMenu, "field 'svMenu'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.<LinearLayout>castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Called through ButterKnife.unbind in DataTabFrag.onDestroyView. Nulling every field stops the
   * fragment, which can outlive its views, from holding the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.llWork = null;
    target.commonTabLayout = null;
    target.llSearch = null;
    target.llShare = null;
    target.commonViewPager = null;
    target.svMenu = null;
    target.llContainer = null;
  }
}
