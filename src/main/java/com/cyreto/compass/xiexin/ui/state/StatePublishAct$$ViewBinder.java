/*
 * Binds the publish screen's views by id onto the fields of a StatePublishAct and detaches them
 * again. bind looks up each required view in the source, casts it to the field's declared type and
 * stores it on the target; the three video controls also get a debouncing click listener that
 * forwards to the target's onViewClicked, which tells them apart by view id. unbind is meant to
 * follow bind and clears the same eleven fields.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class StatePublishAct$$ViewBinder<T extends StatePublishAct> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout, so a
   * layout change that drops one of these ids breaks binding instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is assigned without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'");
    target.uploadImageLayout = finder.castView(view, R.id.uploadImageLayout, "field 'uploadImageLayout'");
    view = finder.findRequiredView(source, R.id.ivVideoAdd, "field 'ivVideoAdd' and method 'onViewClicked'");
    target.ivVideoAdd = finder.castView(view, R.id.ivVideoAdd, "field 'ivVideoAdd'");
    // DebouncingOnClickListener drops clicks that arrive too close together before calling
    // doClick; ivVVPlay and ivVVDelete below are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivVVVideo, "field 'ivVVVideo'");
    target.ivVVVideo = finder.castView(view, R.id.ivVVVideo, "field 'ivVVVideo'");
    view = finder.findRequiredView(source, R.id.ivVVPlay, "field 'ivVVPlay' and method 'onViewClicked'");
    target.ivVVPlay = finder.castView(view, R.id.ivVVPlay, "field 'ivVVPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivVVDelete, "field 'ivVVDelete' and method 'onViewClicked'");
    target.ivVVDelete = finder.castView(view, R.id.ivVVDelete, "field 'ivVVDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flVV, "field 'flVV'");
    target.flVV = finder.castView(view, R.id.flVV, "field 'flVV'");
  }

  /**
   * Nulling the fields lets the target let go of its views; the click listeners set in bind stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etContent = null;
    target.uploadImageLayout = null;
    target.ivVideoAdd = null;
    target.ivVVVideo = null;
    target.ivVVPlay = null;
    target.ivVVDelete = null;
    target.flVV = null;
  }
}
