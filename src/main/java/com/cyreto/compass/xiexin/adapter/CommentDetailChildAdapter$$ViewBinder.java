/*
 * Copies seven views from an inflated row into a CommentDetailChildAdapter's package-visible
 * fields, and clears them again. bind finds each id with finder.findRequiredView and casts it to
 * the field's type with finder.castView, using the field name in the error text. unbind sets all
 * seven fields to null. CommentDetailChildAdapter.convert reads ivImage, tvName, tvTime and
 * tvContent from these fields, so bind must have run first.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CommentDetailChildAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.CommentDetailChildAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A required lookup: an absent id, or a view of another type, fails here with an error
        // naming the field.
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage,
                "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");

        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName,
                "field 'tvName'"), R.id.tvName, "field 'tvName'");

        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent,
                "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");

        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime,
                "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");

        target.tvReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReply,
                "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");

        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler,
                "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");

        target.llCommentChild = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCommentChild,
                "field 'llCommentChild'"), R.id.llCommentChild, "field 'llCommentChild'");
    }

    @Override
    public void unbind(T target) {
        // Drops the adapter's references to this row's views.
        target.ivImage = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvReply = null;
        target.rvRecycler = null;
        target.llCommentChild = null;
    }
}
