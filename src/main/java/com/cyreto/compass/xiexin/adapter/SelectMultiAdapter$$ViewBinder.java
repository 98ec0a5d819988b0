/*
 * Binds ivImage and tvName of a SelectMultiAdapter by id with a cast. unbind sets both back to
 * null.
 */
package com.cyreto.compass.xiexin.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class SelectMultiAdapter$$ViewBinder<T extends SelectMultiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
  }
}
