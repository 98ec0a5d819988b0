/*
 * Attaches GaikuoDetailFrag's web view and no-data views to the views with matching ids in an
 * inflated layout, casting each to its field type. unbind nulls the same three fields.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;

public class GaikuoDetailFrag$$ViewBinder<T extends GaikuoDetailFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // wvHtml is cast to NestedScrollWebView, so the layout must use that view class for this
        // id.
        view = (View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
        target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
        target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
    }

    @Override
    public void unbind(T target) {
        target.wvHtml = null;
        target.tvNoData = null;
        target.llNoData = null;
    }
}
