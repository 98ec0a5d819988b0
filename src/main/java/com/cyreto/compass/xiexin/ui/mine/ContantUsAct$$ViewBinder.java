/*
 * Binds the views of ContantUsAct's layout to its fields. bind finds each required view by id,
 * casts it to the field type and assigns it to the target. It also gives each of the four contact
 * text views (WeChat, QQ, phone, email) a debounced listener that calls target.onClick. unbind
 * nulls every field again. bind must run before the activity reads any of these fields.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class ContantUsAct$$ViewBinder<T extends ContantUsAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so a layout
    // without any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tvVer, "field 'tvVer'");
    target.tvVer = finder.castView(view, R.id.tvVer, "field 'tvVer'");
    view = finder.findRequiredView(source, R.id.tvWx, "field 'tvWx' and method 'onClick'");
    target.tvWx = finder.castView(view, R.id.tvWx, "field 'tvWx'");
    // Debouncing drops a second tap that arrives too soon, so a quick double tap copies or dials
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvQQ, "field 'tvQQ' and method 'onClick'");
    target.tvQQ = finder.castView(view, R.id.tvQQ, "field 'tvQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onClick'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Same fields as bind, in the same order; add and remove fields in both places together.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivLogo = null;
    target.tvVer = null;
    target.tvWx = null;
    target.tvQQ = null;
    target.tvPhone = null;
    target.tvEmail = null;
  }
}
