/*
 * Fills MenuOnlineAdapter's image, title, container and llDark fields with views found by id in
 * the source, each cast to its field's type, and nulls all four in unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class MenuOnlineAdapter$$ViewBinder<T extends MenuOnlineAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required: a missing id or a mismatched type aborts binding with an error
        // that names the field.
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.llDark, "field 'llDark'");
        target.llDark = finder.castView(view, R.id.llDark, "field 'llDark'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding releases all four view references held by the adapter.
        target.ivImage = null;
        target.tvTitle = null;
        target.llContainer = null;
        target.llDark = null;
    }
}
