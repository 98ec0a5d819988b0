/*
 * Looks up the ivImage, tvTitle and llContainer views by id in an item view, stores them on a
 * MenuShopAdapter, and nulls the three references again on unbind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MenuShopAdapter$$ViewBinder<T extends MenuShopAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with a message naming the field when an id is absent, and castView
     * fails on a wrong view type, so the layout must hold all three ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.llContainer = null;
    }
}
