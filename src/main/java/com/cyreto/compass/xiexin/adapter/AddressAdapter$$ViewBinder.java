/*
 * Connects AddressAdapter's view fields to the views in an item and disconnects them again. bind
 * looks up each required id in source, casts it to the field's type and stores it on target.
 * unbind sets the same eight fields back to null, so both methods must list the same fields. If an
 * id is absent from source, findRequiredView throws rather than leaving a null field.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class AddressAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.AddressAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch holder for each lookup before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvDef, "field 'tvDef'");
    target.tvDef = (TextView) finder.castView(view, R.id.tvDef, "field 'tvDef'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llDefault, "field 'llDefault'");
    target.llDefault = (LinearLayout) finder.castView(view, R.id.llDefault, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    // shContainer is cast to ZnzShadowLayout rather than TextView, so the layout's view with this
    // id must be of that type or castView fails.
    target.shContainer = (ZnzShadowLayout) finder.castView(view, R.id.shContainer, "field 'shContainer'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvDef = null;
    target.tvAddress = null;
    target.llDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.shContainer = null;
  }
}
