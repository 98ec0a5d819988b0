/*
 * Copies ten views from an inflated item layout into the package-visible fields of a
 * CommentAdapter, then clears them again. bind looks up each id with finder.findRequiredView and
 * narrows the result with finder.castView to the field's declared type. It passes the field name
 * as the description used in any error. unbind sets the same ten fields back to null.
 * CommentAdapter.convert reads these fields, so bind has to run on a row's view before convert
 * uses them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzStarView;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;

/**
 * T is bounded by CommentAdapter so bind and unbind can write its fields directly. The binder must
 * stay in CommentAdapter's package because those fields are package-private.
 */
public class CommentAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.CommentAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is required: a missing id, or a view of another type, raises an error naming
        // the field instead of leaving the field null.
        target.ivZan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivZan,
                "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");

        target.tvZan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZan,
                "field 'tvZan'"), R.id.tvZan, "field 'tvZan'");

        target.llZan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llZan,
                "field 'llZan'"), R.id.llZan, "field 'llZan'");

        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer,
                "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");

        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage,
                "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");

        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName,
                "field 'tvName'"), R.id.tvName, "field 'tvName'");

        target.star = (ZnzStarView) finder.castView((View) finder.findRequiredView(source, R.id.star,
                "field 'star'"), R.id.star, "field 'star'");

        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent,
                "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");

        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime,
                "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");

        target.nineGird = (NineGridView) finder.castView((View) finder.findRequiredView(source, R.id.nineGird,
                "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
    }

    @Override
    public void unbind(T target) {
        // Releases the adapter's references to the row's views. convert must not run after this
        // until bind has run again.
        target.ivZan = null;
        target.tvZan = null;
        target.llZan = null;
        target.llContainer = null;
        target.ivImage = null;
        target.tvName = null;
        target.star = null;
        target.tvContent = null;
        target.tvTime = null;
        target.nineGird = null;
    }
}
