/*
 * Attaches the five row views of PeopleSimpleAdapter. bind finds each id under source through the
 * ButterKnife Finder, which fails with the quoted field name if the id is missing, and casts each
 * view to its field's type. unbind nulls the same five fields. convert needs bind to have run on
 * the row's view before it uses them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class PeopleSimpleAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.PeopleSimpleAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvSchool, "field 'tvSchool'");
        target.tvSchool = finder.castView(view, R.id.tvSchool, "field 'tvSchool'");
        view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    }

    /**
     * After this, the fields stay null until bind runs on another view.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.tvSchool = null;
        target.tvCancel = null;
        target.llContainer = null;
    }
}
