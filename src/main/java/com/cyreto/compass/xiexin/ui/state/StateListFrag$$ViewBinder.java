/*
 * Copies views from an inflated layout into a StateListFrag's fields and clears them again. bind
 * looks up the recycler list, the swipe-refresh layout and the banner by resource id and casts
 * each one to its field type, and unbind sets the same three fields to null.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.xiexin.R;

public class StateListFrag$$ViewBinder<T extends StateListFrag> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout has no view
        // with this id, so a missing id shows up here at bind time.
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.<RecyclerView>castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.<BGABanner>castView(view, R.id.banner, "field 'banner'");
    }

    @Override public void unbind(T target) {
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.banner = null;
    }
}
