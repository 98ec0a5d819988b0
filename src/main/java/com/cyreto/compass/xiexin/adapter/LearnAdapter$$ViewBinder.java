/*
 * Finds the four LearnAdapter row views by id in the source and assigns them to the adapter, each
 * cast to its field's type; unbind sets the same four fields back to null.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class LearnAdapter$$ViewBinder<T extends LearnAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a wrong view type stops binding with an error that names the field from
        // the description string.
        view = finder.findRequiredView(source, R.id.tvKemu, "field 'tvKemu'");
        target.tvKemu = finder.castView(view, R.id.tvKemu, "field 'tvKemu'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.tvKemu = null;
        target.tvTitle = null;
        target.tvState = null;
        target.llContainer = null;
    }
}
