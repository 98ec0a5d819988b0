/*
 * Binds the single shContainer field of StationHorAdapter to the R.id.shContainer view found in
 * source, cast to ZnzShadowLayout, and clears it again in unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class StationHorAdapter$$ViewBinder<T extends StationHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
  }

  @Override
  public void unbind(T target) {
    target.shContainer = null;
  }
}
