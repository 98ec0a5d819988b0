/*
 * Looks up TicketAdapter's row views by id in source and stores each one on the target, cast to
 * the field's type. These are two text fields, a LinearLayout, the tvEdit and tvDelete text views
 * and the shadow container. unbind nulls those same six fields.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class TicketAdapter$$ViewBinder<T extends TicketAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so item_lv_ticket must contain all six ids; otherwise binding
    // fails and names the missing field.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvShuihao, "field 'tvShuihao'");
    target.tvShuihao = finder.castView(view, R.id.tvShuihao, "field 'tvShuihao'");
    view = finder.findRequiredView(source, R.id.llDefault, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.llDefault, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvShuihao = null;
    target.llDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.shContainer = null;
  }
}
