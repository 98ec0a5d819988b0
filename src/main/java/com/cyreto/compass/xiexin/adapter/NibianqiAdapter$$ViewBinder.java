/*
 * Binds the five value text views of a NibianqiAdapter row by id and clears them on unbind;
 * NibianqiAdapter.convert fills them in order from name to daily power.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class NibianqiAdapter$$ViewBinder<T extends NibianqiAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with a message naming the field when its id is missing or the view is
        // not a TextView, so the layout must hold tvValue1 through tvValue5.
        target.tvValue1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'");
        target.tvValue2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'");
        target.tvValue3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'");
        target.tvValue4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'"), R.id.tvValue4, "field 'tvValue4'");
        target.tvValue5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue5, "field 'tvValue5'"), R.id.tvValue5, "field 'tvValue5'");
    }

    @Override
    public void unbind(T target) {
        target.tvValue1 = null;
        target.tvValue2 = null;
        target.tvValue3 = null;
        target.tvValue4 = null;
        target.tvValue5 = null;
    }
}
