/*
 * Binds the two password fields and the submit text of Forget2Act, and makes a tap on submit call
 * the activity's no-argument onClick. Forget2Act calls bind from onCreate, and unbind nulls all
 * three fields.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

public class Forget2Act$$ViewBinder<T extends Forget2Act> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'");
    target.etPsd = finder.castView(view, R.id.etPsd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.etPsdSure, "field 'etPsdSure'");
    target.etPsdSure = finder.castView(view, R.id.etPsdSure, "field 'etPsdSure'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // Debounced, so rapid repeat taps on submit are dropped until the previous tap has been
    // dispatched. The view is not passed on because onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPsd = null;
    target.etPsdSure = null;
    target.tvSubmit = null;
  }
}
