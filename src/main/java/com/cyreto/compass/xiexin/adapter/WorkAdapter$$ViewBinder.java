/*
 * Fills WorkAdapter's eight text fields, tvValue1 to tvValue8, with the views of the same ids
 * found in source, each cast to TextView. unbind nulls all eight. WorkAdapter.convert writes into
 * these fields, so a field added to the adapter needs a matching lookup here and a matching view
 * in item_lv_work.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class WorkAdapter$$ViewBinder<T extends WorkAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so the layout
    // and this binder must change together.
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
    view = finder.findRequiredView(source, R.id.tvValue6, "field 'tvValue6'");
    target.tvValue6 = finder.castView(view, R.id.tvValue6, "field 'tvValue6'");
    view = finder.findRequiredView(source, R.id.tvValue7, "field 'tvValue7'");
    target.tvValue7 = finder.castView(view, R.id.tvValue7, "field 'tvValue7'");
    view = finder.findRequiredView(source, R.id.tvValue8, "field 'tvValue8'");
    target.tvValue8 = finder.castView(view, R.id.tvValue8, "field 'tvValue8'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the adapter holding the row's views after unbinding.
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvValue7 = null;
    target.tvValue8 = null;
  }
}
