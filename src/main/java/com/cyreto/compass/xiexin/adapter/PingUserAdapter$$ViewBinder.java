/*
 * Fills the four view fields of a PingUserAdapter from the views found in source. bind looks up
 * each id as a required view and casts it to the field's type, and unbind sets the same fields
 * back to null. bind has to run before convert reads these fields.
 */
package com.cyreto.compass.xiexin.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class PingUserAdapter$$ViewBinder<T extends PingUserAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If an id is missing, or its view has the wrong type, the lookup fails and the quoted field
    // name appears in the error.
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvTuan = finder.castView(finder.findRequiredView(source, R.id.tvTuan, "field 'tvTuan'"), R.id.tvTuan, "field 'tvTuan'");
    target.flUser = finder.castView(finder.findRequiredView(source, R.id.flUser, "field 'flUser'"), R.id.flUser, "field 'flUser'");
    target.llWehao = finder.castView(finder.findRequiredView(source, R.id.llWehao, "field 'llWehao'"), R.id.llWehao, "field 'llWehao'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTuan = null;
    target.flUser = null;
    target.llWehao = null;
  }
}
