/*
 * Looks up the four row views of a CartAdapter item by id in the given source and stores them in
 * the adapter's fields, and unbind clears those fields again. Each lookup is required, so bind
 * fails with the quoted field name if the layout lacks that id.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CartAdapter$$ViewBinder<T extends CartAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found and then cast to the field's type, with the same field description
        // passed to both steps for error reporting.
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'"), R.id.ivSelect, "field 'ivSelect'");
        target.llSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'"), R.id.llSelect, "field 'llSelect'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    }

    /**
     * Nulls every field that bind set, so the adapter stops holding the views.
     */
    @Override
    public void unbind(T target) {
        target.ivSelect = null;
        target.llSelect = null;
        target.tvName = null;
        target.rvRecycler = null;
    }
}
