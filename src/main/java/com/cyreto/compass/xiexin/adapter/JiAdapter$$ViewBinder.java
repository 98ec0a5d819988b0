/*
 * Looks up each of the seven row views of JiAdapter in the source by resource id and stores it on
 * the adapter, cast to the field's type; unbind clears the same fields. The description strings
 * only label the field in the error raised when a view is missing or has the wrong type.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class JiAdapter$$ViewBinder<T extends JiAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so the row
        // layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
        target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
        target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the adapter from holding references to the row views after
        // unbinding.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvDiscount = null;
        target.tvPrice = null;
        target.llContainer = null;
        target.shContainer = null;
    }
}
