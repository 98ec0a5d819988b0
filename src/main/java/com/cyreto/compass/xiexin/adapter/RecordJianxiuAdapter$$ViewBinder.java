/*
 * Binds the five text fields of a RecordJianxiuAdapter. bind finds each required view by id and
 * casts it to the field's type, and unbind clears all five. convert writes into these fields, so
 * bind must come first.
 */
package com.cyreto.compass.xiexin.adapter;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class RecordJianxiuAdapter$$ViewBinder<T extends RecordJianxiuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes the id twice, once to find the view and once to cast it, plus a field
    // description that is reported if the view is missing or has the wrong type.
    target.tvValue1 = finder.castView(finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'");
    target.tvValue2 = finder.castView(finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'");
    target.tvValue3 = finder.castView(finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'");
    target.tvValue4 = finder.castView(finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'"), R.id.tvValue4, "field 'tvValue4'");
    target.tvValue5 = finder.castView(finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'"), R.id.tvValue5, "field 'tvValue5'");
  }

  /**
   * Setting the fields to null drops the adapter's hold on the row views.
   */
  @Override
  public void unbind(T target) {
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
  }
}
