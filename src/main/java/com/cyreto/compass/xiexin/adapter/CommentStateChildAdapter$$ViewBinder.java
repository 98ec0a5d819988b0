/*
 * Connects a CommentStateChildAdapter's view fields to the views of one inflated row and later
 * releases them. bind looks up each id in source as a required view and casts it to the field's
 * type. unbind sets the same six fields back to null, so bind must run again before the adapter
 * touches them.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CommentStateChildAdapter$$ViewBinder<T extends CommentStateChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvReply = finder.castView((View) finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        // zhanwei is declared as a plain View, so the cast step is skipped and the found view is
        // assigned directly.
        target.zhanwei = (View) finder.findRequiredView(source, R.id.zhanwei, "field 'zhanwei'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.ivImage = null;
        target.tvTime = null;
        target.tvReply = null;
        target.tvName = null;
        target.zhanwei = null;
    }
}
