/*
 * Binds TicketMangeAdapter's ivImage field to the R.id.ivImage view in source, cast to
 * HttpImageView, and sets it back to null in unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class TicketMangeAdapter$$ViewBinder<T extends TicketMangeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
  }
}
