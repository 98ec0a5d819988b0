/*
 * Connects StationAdapter's view fields to the views in a row layout. bind looks up each id in
 * source, casts the view to the field's declared type and stores it on the target, and unbind
 * clears the same fields. StationAdapter.convert reads these fields, so bind must have run for the
 * row being filled.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class StationAdapter$$ViewBinder<T extends StationAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so every
    // one of these ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
    target.tvValue1 = finder.castView(view, R.id.tvValue1, "field 'tvValue1'");
    view = finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
    target.tvValue2 = finder.castView(view, R.id.tvValue2, "field 'tvValue2'");
    view = finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
    target.tvValue3 = finder.castView(view, R.id.tvValue3, "field 'tvValue3'");
    view = finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'");
    target.tvValue4 = finder.castView(view, R.id.tvValue4, "field 'tvValue4'");
    view = finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'");
    target.tvValue5 = finder.castView(view, R.id.tvValue5, "field 'tvValue5'");
    view = finder.findRequiredView(source, R.id.llMonth, "field 'llMonth'");
    target.llMonth = finder.castView(view, R.id.llMonth, "field 'llMonth'");
    view = finder.findRequiredView(source, R.id.tvValue6, "field 'tvValue6'");
    target.tvValue6 = finder.castView(view, R.id.tvValue6, "field 'tvValue6'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the target no longer holds the row's views.
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.llMonth = null;
    target.tvValue6 = null;
  }
}
