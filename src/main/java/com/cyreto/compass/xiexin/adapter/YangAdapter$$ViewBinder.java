/*
 * Looks up each of the eight views a YangAdapter row needs by its id in the given source, checks
 * its widget type and stores it in the matching adapter field; unbind sets the same fields back to
 * null. YangAdapter.convert reads these fields directly, so bind has to have run on the row before
 * convert uses them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class YangAdapter$$ViewBinder<T extends YangAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the field description when the id is
        // not in the source, instead of handing back null.
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        // castView reports the same field description if the found view is not the expected type,
        // so a layout change that swaps a widget type shows up here.
        target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tvTagType, "field 'tvTagType'");
        target.tvTagType = (TextView) finder.castView(view, R.id.tvTagType, "field 'tvTagType'");
        view = finder.findRequiredView(source, R.id.tvTagTime, "field 'tvTagTime'");
        target.tvTagTime = (TextView) finder.castView(view, R.id.tvTagTime, "field 'tvTagTime'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = (LinearLayout) finder.castView(view, R.id.llContainer, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
        target.shContainer = (ZnzShadowLayout) finder.castView(view, R.id.shContainer, "field 'shContainer'");
    }

    @Override
    public void unbind(T target) {
        // Each field is cleared so the adapter keeps no reference to the row's views after
        // unbinding.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvTagType = null;
        target.tvTagTime = null;
        target.tvTime = null;
        target.llContainer = null;
        target.shContainer = null;
    }
}
