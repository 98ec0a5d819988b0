/*
 * Looks up the four views of a shop category item (title, product grid, more-link and empty-state
 * text) and stores them in the ShopRightAdapter fields that its convert method reads; unbind
 * clears all four.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ShopRightAdapter$$ViewBinder<T extends ShopRightAdapter> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its quoted field description if the layout lacks the id, and
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rvRecycler = null;
    target.llMore = null;
    target.tvNoData = null;
  }
}
