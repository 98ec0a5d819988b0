/*
 * Connects the course detail screen's fields to the views of its inflated layout and detaches them
 * again. bind looks up each required view by id in source, casts it to the field's type and stores
 * it on target, and it routes taps on the bottom bar to target.onClick. unbind later sets all ten
 * fields back to null so the screen stops holding its views. bind has to run after the layout is
 * inflated, because every lookup here is required.
 */
package com.cyreto.compass.xiexin.ui.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class CourseDetailAct$$ViewBinder<T extends CourseDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so the found view is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'");
    target.tvCountView = finder.castView(view, R.id.tvCountView, "field 'tvCountView'");
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    // The debouncing listener drops extra taps that arrive in quick succession, so a fast double
    // tap on the bottom bar opens the share popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
  }

  @Override
  public void unbind(T target) {
    // After this each field reads as null, so nothing in the activity may touch these views once
    // unbinding has happened.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvCountView = null;
    target.wvHtml = null;
    target.llBottom = null;
    target.detailPlayer = null;
  }
}
