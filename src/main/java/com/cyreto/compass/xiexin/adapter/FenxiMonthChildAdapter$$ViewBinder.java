/*
 * Connects FenxiMonthChildAdapter's one TextView field, tvTitle, to the view with that id, and
 * nulls it on unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiMonthChildAdapter$$ViewBinder<T extends FenxiMonthChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails if tvTitle is missing, and castView fails if that view is not a
    // TextView.
    target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
