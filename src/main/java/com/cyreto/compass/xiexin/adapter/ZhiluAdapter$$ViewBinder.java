/*
 * Finds the three value text views of a ZhiluAdapter row by id, casts each one to TextView and
 * stores it in the adapter's fields; unbind sets them back to null.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class ZhiluAdapter$$ViewBinder<T extends ZhiluAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If any of the three ids is missing from the row, binding stops with an error that names
        // the field.
        view = finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'");
        target.tvValue1 = (TextView) finder.castView(view, R.id.tvValue1, "field 'tvValue1'");
        view = finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'");
        target.tvValue2 = (TextView) finder.castView(view, R.id.tvValue2, "field 'tvValue2'");
        view = finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'");
        target.tvValue3 = (TextView) finder.castView(view, R.id.tvValue3, "field 'tvValue3'");
    }

    @Override
    public void unbind(T target) {
        target.tvValue1 = null;
        target.tvValue2 = null;
        target.tvValue3 = null;
    }
}
