/*
 * Looks up five views of a CourseAdapter row by their R.id values and stores them in the adapter's
 * package-private fields, then sets those fields back to null in unbind. Each lookup goes through
 * ButterKnife's Finder, which turns a missing id or a view of the wrong class into an exception
 * whose message names the field.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CourseAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.CourseAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each id is cast to the type of the
    // field it fills.
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, convert would dereference null on its first view until bind runs again.
    target.ivImage = null;
    target.flContainer = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llContainer = null;
  }
}
