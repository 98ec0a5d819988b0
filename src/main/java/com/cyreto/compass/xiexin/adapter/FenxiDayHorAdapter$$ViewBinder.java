/*
 * Connects the nine TextView fields of FenxiDayHorAdapter to views looked up by id in a source
 * object, and clears them again. bind finds each id from tvValue1 to tvValue9 through the
 * ButterKnife Finder and casts the result to TextView. unbind sets the same nine fields back to
 * null, so the adapter no longer holds those views. The adapter's convert reads these fields, so
 * they point at real views only after bind has run.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiDayHorAdapter$$ViewBinder<T extends FenxiDayHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the given description when the id is missing from source, and
    // castView fails when the found view is not a TextView. Either way, binding stops at that line
    // instead of leaving a null field behind.
    target.tvValue1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'"));
    target.tvValue2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'"));
    target.tvValue3 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'"));
    target.tvValue4 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'"), R.id.tvValue4, "field 'tvValue4'"));
    target.tvValue5 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'"), R.id.tvValue5, "field 'tvValue5'"));
    target.tvValue6 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue6, "field 'tvValue6'"), R.id.tvValue6, "field 'tvValue6'"));
    target.tvValue7 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue7, "field 'tvValue7'"), R.id.tvValue7, "field 'tvValue7'"));
    target.tvValue8 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue8, "field 'tvValue8'"), R.id.tvValue8, "field 'tvValue8'"));
    target.tvValue9 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue9, "field 'tvValue9'"), R.id.tvValue9, "field 'tvValue9'"));
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field by field; if a field is added to bind but not here, it keeps its view
    // after unbind.
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvValue7 = null;
    target.tvValue8 = null;
    target.tvValue9 = null;
  }
}
