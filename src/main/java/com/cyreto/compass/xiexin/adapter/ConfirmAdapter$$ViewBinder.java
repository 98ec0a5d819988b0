/*
 * Binds ConfirmAdapter's supplier-name text view and nested list to one row by required id lookup
 * and cast, and clears both fields in unbind so stale row views are not kept.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ConfirmAdapter$$ViewBinder<T extends ConfirmAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.rvRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.rvRecycler = null;
    }
}
