/*
 * Attaches the six row views of OrderChildAdapter. bind looks up each id under source through the
 * ButterKnife Finder, which fails with the quoted field name if the id is missing, and casts each
 * view to its target field's type. unbind sets the same six fields back to null. bind must run on
 * a row's view before convert reads these fields, and after unbind they stay null until bind runs
 * again.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;

public class OrderChildAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.OrderChildAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'");
        target.tvGuige = finder.castView(view, R.id.tvGuige, "field 'tvGuige'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tvTui, "field 'tvTui'");
        target.tvTui = finder.castView(view, R.id.tvTui, "field 'tvTui'");
    }

    /**
     * Nulling the fields drops the adapter's references to the last bound row's views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvGuige = null;
        target.tvCount = null;
        target.tvTui = null;
    }
}
