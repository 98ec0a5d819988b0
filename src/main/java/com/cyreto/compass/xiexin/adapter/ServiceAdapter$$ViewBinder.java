/*
 * Fills six view fields of a ServiceAdapter: four texts, the llContainer layout and the
 * shContainer shadow card. bind looks up and casts each required view by id, and unbind nulls them
 * all. convert attaches listeners to shContainer and tvOption, so bind must run first.
 */
package com.cyreto.compass.xiexin.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ServiceAdapter$$ViewBinder<T extends ServiceAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing or mistyped view fails the lookup, and the quoted field name appears in the error.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvIntro = finder.castView(finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'"), R.id.tvIntro, "field 'tvIntro'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvOption = finder.castView(finder.findRequiredView(source, R.id.tvOption, "field 'tvOption'"), R.id.tvOption, "field 'tvOption'");
    target.llContainer = finder.castView(finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    target.shContainer = finder.castView(finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'"), R.id.shContainer, "field 'shContainer'");
  }

  /**
   * After unbind, the adapter keeps no row views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvIntro = null;
    target.tvTime = null;
    target.tvOption = null;
    target.llContainer = null;
    target.shContainer = null;
  }
}
