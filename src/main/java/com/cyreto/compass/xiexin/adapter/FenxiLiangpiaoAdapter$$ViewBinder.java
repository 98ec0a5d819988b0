/*
 * Connects the seven TextView fields of FenxiLiangpiaoAdapter to views found by id in a source
 * object, and releases them. bind looks up tvValue1 to tvValue7 with the ButterKnife Finder and
 * casts each to TextView. unbind nulls the same seven fields.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiLiangpiaoAdapter$$ViewBinder<T extends FenxiLiangpiaoAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If an id is missing, findRequiredView fails with the field description. If the view has the
    // wrong type, castView fails. Either failure stops bind at that field.
    target.tvValue1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'"));
    target.tvValue2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'"));
    target.tvValue3 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'"));
    target.tvValue4 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'"), R.id.tvValue4, "field 'tvValue4'"));
    target.tvValue5 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'"), R.id.tvValue5, "field 'tvValue5'"));
    target.tvValue6 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue6, "field 'tvValue6'"), R.id.tvValue6, "field 'tvValue6'"));
    target.tvValue7 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue7, "field 'tvValue7'"), R.id.tvValue7, "field 'tvValue7'"));
  }

  @Override
  public void unbind(T target) {
    // Must name the same fields as bind so that no view reference survives unbind.
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvValue7 = null;
  }
}
