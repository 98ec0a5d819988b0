/*
 * Fills and clears the three view fields of a PoiResultAdapter. bind looks up and casts each
 * required view by id, and unbind nulls the same fields.
 */
package com.cyreto.compass.xiexin.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class PoiResultAdapter$$ViewBinder<T extends PoiResultAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.ivGou = finder.castView(finder.findRequiredView(source, R.id.ivGou, "field 'ivGou'"), R.id.ivGou, "field 'ivGou'");
  }

  /**
   * After unbind, the adapter holds no references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.ivGou = null;
  }
}
