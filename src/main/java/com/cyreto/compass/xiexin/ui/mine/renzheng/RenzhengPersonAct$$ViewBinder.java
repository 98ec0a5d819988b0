/*
 * Connects the views of RenzhengPersonAct to its fields by id and sends clicks on three of them to
 * its onClick. bind looks up each view in source through the finder, casts it to the field's type
 * and assigns it to target. It adds a click listener to llCardZhen, llCardFan and tvSubmit. unbind
 * sets the same thirteen fields back to null.
 */
package com.cyreto.compass.xiexin.ui.mine.renzheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class RenzhengPersonAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengPersonAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and quotes the description
    // string in the message, so a layout without one of these ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it needs no cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivCardZhengZhan, "field 'ivCardZhengZhan'");
    target.ivCardZhengZhan = finder.castView(view, R.id.ivCardZhengZhan, "field 'ivCardZhengZhan'");
    view = finder.findRequiredView(source, R.id.ivCardZheng, "field 'ivCardZheng'");
    target.ivCardZheng = finder.castView(view, R.id.ivCardZheng, "field 'ivCardZheng'");
    // The description names both the field and the onClick method because this view also gets a
    // click listener below.
    view = finder.findRequiredView(source, R.id.llCardZhen, "field 'llCardZhen' and method 'onClick'");
    target.llCardZhen = finder.castView(view, R.id.llCardZhen, "field 'llCardZhen'");
    // DebouncingOnClickListener ignores further clicks until the main thread's message queue runs
    // again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same target.onClick, which picks its branch from the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCardFanZhan, "field 'ivCardFanZhan'");
    target.ivCardFanZhan = finder.castView(view, R.id.ivCardFanZhan, "field 'ivCardFanZhan'");
    view = finder.findRequiredView(source, R.id.ivCardFan, "field 'ivCardFan'");
    target.ivCardFan = finder.castView(view, R.id.ivCardFan, "field 'ivCardFan'");
    view = finder.findRequiredView(source, R.id.llCardFan, "field 'llCardFan' and method 'onClick'");
    target.llCardFan = finder.castView(view, R.id.llCardFan, "field 'llCardFan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etCard, "field 'etCard'");
    target.etCard = finder.castView(view, R.id.etCard, "field 'etCard'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views and still hold
    // target.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivCardZhengZhan = null;
    target.ivCardZheng = null;
    target.llCardZhen = null;
    target.ivCardFanZhan = null;
    target.ivCardFan = null;
    target.llCardFan = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etCard = null;
  }
}
