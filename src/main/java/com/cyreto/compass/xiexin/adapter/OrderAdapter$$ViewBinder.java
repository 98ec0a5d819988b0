/*
 * Wires the view fields of an OrderAdapter to views inside a layout source through ButterKnife's
 * Finder, and clears them again. bind looks up eleven required views by resource id and casts each
 * one to its field's type. unbind sets the same eleven fields to null. The fields that
 * OrderAdapter.convert reads are filled only between these two calls, so bind must have run on a
 * source before convert touches them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

/**
 * T is bounded by OrderAdapter so the assignments can reach its package-private view fields
 * directly.
 */
public class OrderAdapter$$ViewBinder<T extends OrderAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One View slot is reused: each lookup result is held here only long enough to be cast into
    // its field.
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvAddressChange, "field 'tvAddressChange'");
    target.tvAddressChange = finder.castView(view, R.id.tvAddressChange, "field 'tvAddressChange'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
    view = finder.findRequiredView(source, R.id.llOption, "field 'llOption'");
    target.llOption = finder.castView(view, R.id.llOption, "field 'llOption'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'tvTicket'");
    target.tvTicket = finder.castView(view, R.id.tvTicket, "field 'tvTicket'");
    view = finder.findRequiredView(source, R.id.tvTimeLimit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tvTimeLimit, "field 'tvTimeLimit'");
  }

  @Override
  public void unbind(T target) {
    // Drops exactly the references bind stored, one for each bound field, in the same order.
    target.tvNo = null;
    target.tvState = null;
    target.rvRecycler = null;
    target.tvAddressChange = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llContainer = null;
    target.shContainer = null;
    target.llOption = null;
    target.tvTicket = null;
    target.tvTimeLimit = null;
  }
}
