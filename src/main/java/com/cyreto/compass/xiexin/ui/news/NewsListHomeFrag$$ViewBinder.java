/*
 * Binds NewsListHomeFrag's single rvRecycler field to the view with that id, throwing if it is
 * missing or of the wrong type; unbind sets it back to null.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class NewsListHomeFrag$$ViewBinder<T extends NewsListHomeFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
