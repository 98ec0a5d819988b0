/*
 * Fills the five view fields of CourseHorAdapter by id through ButterKnife's Finder, including the
 * ZnzShadowLayout that carries the row's click listener, and sets all five back to null in unbind.
 * findRequiredView and castView raise an error naming the field when an id is absent or a view has
 * another type.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CourseHorAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.CourseHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, so convert would fail on its first dereference until bind
    // runs again.
    target.ivImage = null;
    target.tvTitle = null;
    target.llContainer = null;
    target.shContainer = null;
    target.tvTime = null;
  }
}
