/*
 * Fills a StationListFrag's rvRecycler, tvNoData and llNoData fields from its view tree and clears
 * them on unbind. findRequiredView fails with the quoted field text when an id is absent, and
 * castView fails when the view is of another type, so the layout must hold all three ids with
 * matching view types.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class StationListFrag$$ViewBinder<T extends StationListFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
        target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycler = null;
        target.tvNoData = null;
        target.llNoData = null;
    }
}
