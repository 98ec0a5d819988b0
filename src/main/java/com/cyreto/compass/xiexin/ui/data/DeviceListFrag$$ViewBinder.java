/*
 * Attaches DeviceListFrag's three view fields to the views with matching ids in an inflated
 * layout, casting each one to the field's type. unbind nulls the same three fields so the fragment
 * stops holding on to destroyed views.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class DeviceListFrag$$ViewBinder<T extends DeviceListFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the field when the id is missing, so a
        // renamed id shows up at bind time.
        view = (View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
        target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycler = null;
        target.tvNoData = null;
        target.llNoData = null;
    }
}
