/*
 * Binds the ten views of a CartChildAdapter product row: the selection checkbox and its container,
 * product image, the llWuXiao overlay, title, price, the minus and plus icons, the count text and
 * tvGuige. Each view is found by id in the source, cast to its field's type and stored on the
 * adapter; unbind sets them all back to null. Every lookup is required, so a missing id fails with
 * the quoted field name instead of leaving a null field.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CartChildAdapter$$ViewBinder<T extends CartChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports the field description if the id is absent, and castView reports
        // it if the found view is not the expected type.
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'"), R.id.ivSelect, "field 'ivSelect'");
        target.llSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'"), R.id.llSelect, "field 'llSelect'");
        // ivImage is cast to HttpImageView, which the adapter needs for loadRoundImage.
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.llWuXiao = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llWuXiao, "field 'llWuXiao'"), R.id.llWuXiao, "field 'llWuXiao'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.ivJian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'"), R.id.ivJian, "field 'ivJian'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.ivAdd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'");
        target.tvGuige = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'"), R.id.tvGuige, "field 'tvGuige'");
    }

    /**
     * Clears every field bind assigned, so the adapter no longer refers to these views.
     */
    @Override
    public void unbind(T target) {
        target.ivSelect = null;
        target.llSelect = null;
        target.ivImage = null;
        target.llWuXiao = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.ivJian = null;
        target.tvCount = null;
        target.ivAdd = null;
        target.tvGuige = null;
    }
}
