/*
 * Copies eight views from an inflated comment row into a CommentStateAdapter's package-visible
 * fields, and clears them again. bind resolves each id with finder.findRequiredView and casts it
 * with finder.castView to the field's type, naming the field in any error. unbind nulls all eight.
 * CommentStateAdapter.convert reads every one of these fields, including rvRecycler for the nested
 * reply list, so bind must come before it.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CommentStateAdapter$$ViewBinder<T extends com.cyreto.compass.xiexin.adapter.CommentStateAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage,
                "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");

        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName,
                "field 'tvName'"), R.id.tvName, "field 'tvName'");

        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent,
                "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");

        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime,
                "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");

        // rvRecycler is cast to the support-library RecyclerView that convert fills with a
        // CommentStateChildAdapter.
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler,
                "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");

        target.tvAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAll,
                "field 'tvAll'"), R.id.tvAll, "field 'tvAll'");

        target.llCommentChild = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCommentChild,
                "field 'llCommentChild'"), R.id.llCommentChild, "field 'llCommentChild'");

        // A required lookup like the others: a missing tvReply makes bind fail rather than leaving
        // convert a null field.
        target.tvReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReply,
                "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row views the adapter holds.
        target.ivImage = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.rvRecycler = null;
        target.tvAll = null;
        target.llCommentChild = null;
        target.tvReply = null;
    }
}
