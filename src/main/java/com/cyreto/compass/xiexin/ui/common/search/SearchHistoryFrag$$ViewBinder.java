/*
 * Binds the views of SearchHistoryFrag by id and releases them again. bind looks up each required
 * view in source, casts it to the field's type and stores it on target. It also sends clicks on
 * llDelete to the fragment's onClick. unbind sets every field that bind assigned back to null, so
 * the fragment holds no view references after its view is gone.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.xiexin.R;

public class SearchHistoryFrag$$ViewBinder<T extends SearchHistoryFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so the layout ids and these fields must stay in step.
    view = finder.findRequiredView(source, R.id.tagHot, "field 'tagHot'");
    target.tagHot = finder.<TagFlowLayout>castView(view, R.id.tagHot, "field 'tagHot'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.<ImageView>castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.llSearchHistory, "field 'llSearchHistory'");
    target.llSearchHistory = finder.<LinearLayout>castView(view, R.id.llSearchHistory, "field 'llSearchHistory'");
    view = finder.findRequiredView(source, R.id.tagHistory, "field 'tagHistory'");
    target.tagHistory = finder.<TagFlowLayout>castView(view, R.id.tagHistory, "field 'tagHistory'");
    view = finder.findRequiredView(source, R.id.tvNoHistory, "field 'tvNoHistory'");
    target.tvNoHistory = finder.<TextView>castView(view, R.id.tvNoHistory, "field 'tvNoHistory'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'onClick'");
    target.llDelete = finder.<LinearLayout>castView(view, R.id.llDelete, "field 'llDelete'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled; SearchHistoryFrag.onClick adds its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls exactly the six fields bind sets; the click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.tagHot = null;
    target.ivDelete = null;
    target.llSearchHistory = null;
    target.tagHistory = null;
    target.tvNoHistory = null;
    target.llDelete = null;
  }
}
