/*
 * Connects NewsAdapter to the fifteen views of its news item layout. These make up three row
 * variants, each with its own container, title, view-count and time text views, plus a cover
 * image, an intro text and an image strip. bind looks each view up by id and stores it on the
 * adapter; unbind nulls every reference so the adapter no longer holds the views.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsAdapter$$ViewBinder<T extends NewsAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with a message naming the field when the id is missing, and
     * castView fails on a wrong view type, so the layout must contain all fifteen ids with
     * matching types.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // These five views form the single-cover variant inside llNews1, which NewsAdapter.convert
        // shows when a news item has exactly one cover image.
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvCountView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'"), R.id.tvCountView, "field 'tvCountView'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.llNews1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNews1, "field 'llNews1'"), R.id.llNews1, "field 'llNews1'");
        // The no-cover variant inside llNews2 carries an intro text in place of an image.
        target.tvTitle2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'"), R.id.tvTitle2, "field 'tvTitle2'");
        target.tvIntro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'"), R.id.tvIntro, "field 'tvIntro'");
        target.tvCountView2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountView2, "field 'tvCountView2'"), R.id.tvCountView2, "field 'tvCountView2'");
        target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
        target.llNews2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNews2, "field 'llNews2'"), R.id.llNews2, "field 'llNews2'");
        // The multi-cover variant inside llNews3 replaces the image with rvRecycler, which
        // receives a horizontal list of up to three covers.
        target.tvTitle3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle3, "field 'tvTitle3'"), R.id.tvTitle3, "field 'tvTitle3'");
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvCountView3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountView3, "field 'tvCountView3'"), R.id.tvCountView3, "field 'tvCountView3'");
        target.tvTime3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime3, "field 'tvTime3'"), R.id.tvTime3, "field 'tvTime3'");
        target.llNews3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNews3, "field 'llNews3'"), R.id.llNews3, "field 'llNews3'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fifteen fields that bind set, in the same order.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvCountView = null;
        target.tvTime = null;
        target.llNews1 = null;
        target.tvTitle2 = null;
        target.tvIntro = null;
        target.tvCountView2 = null;
        target.tvTime2 = null;
        target.llNews2 = null;
        target.tvTitle3 = null;
        target.rvRecycler = null;
        target.tvCountView3 = null;
        target.tvTime3 = null;
        target.llNews3 = null;
    }
}
