/*
 * Connects OrderTuiAdapter's view fields to the views of a layout through ButterKnife. bind looks
 * up each of eleven ids in source, casts the found view to the field's type and stores it on the
 * target; unbind sets the same eleven fields back to null. The fields are assigned directly, so
 * the target must declare them with non-private access. bind must run before
 * OrderTuiAdapter.convert reads them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class OrderTuiAdapter$$ViewBinder<T extends OrderTuiAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required. findRequiredView fails with the quoted description, such as
        // "field 'tvNo'", when the id is absent from source, and castView reports the same
        // description when the found view is not of the field's type.
        target.tvNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvAddressChange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddressChange, "field 'tvAddressChange'"), R.id.tvAddressChange, "field 'tvAddressChange'");
        target.tvCancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.tvSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'"), R.id.tvSubmit, "field 'tvSubmit'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.shContainer = (ZnzShadowLayout) finder.castView((View) finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'"), R.id.shContainer, "field 'shContainer'");
        target.llOption = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOption, "field 'llOption'"), R.id.llOption, "field 'llOption'");
        target.tvTicket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTicket, "field 'tvTicket'"), R.id.tvTicket, "field 'tvTicket'");
        target.tvTimeLimit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeLimit, "field 'tvTimeLimit'"), R.id.tvTimeLimit, "field 'tvTimeLimit'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the target's references to the views. The order simply mirrors
        // bind; no field depends on another.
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
