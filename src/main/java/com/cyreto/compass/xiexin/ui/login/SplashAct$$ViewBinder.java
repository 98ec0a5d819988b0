/*
 * Connects SplashAct to its layout. bind finds each of the five required views by id, casts it and
 * stores it in the activity's field, and unbind nulls the same five fields. No click listeners are
 * set here, because SplashAct wires its buttons itself.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class SplashAct$$ViewBinder<T extends SplashAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, so all five views must be in the splash layout.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.llPricy, "field 'llPricy'");
    target.llPricy = finder.castView(view, R.id.llPricy, "field 'llPricy'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvXieyi = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llPricy = null;
  }
}
