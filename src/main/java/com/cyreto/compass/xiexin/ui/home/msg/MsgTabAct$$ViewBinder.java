/*
 * Wires MsgTabAct to its layout for Butter Knife. bind looks up the tab layout, the pager and the
 * back button in the source by id, casts each into the target's field and routes back-button
 * clicks to onClick, and unbind clears the fields again.
 */
package com.cyreto.compass.xiexin.ui.home.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class MsgTabAct$$ViewBinder<T extends MsgTabAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must hold all three of these
    // views.
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.llBack, "field 'llBack'");
    // The debouncing listener filters out rapid repeat taps before it calls onClick, which
    // finishes the activity.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick();
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.llBack = null;
  }
}
