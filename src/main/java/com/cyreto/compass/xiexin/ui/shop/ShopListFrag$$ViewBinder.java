/*
 * Binds ShopListFrag's goods grid, swipe refresh layout, horizontal menu and dropdown row by
 * resource id. The dropdown row also gets a debouncing click listener that calls the fragment's
 * no-argument onClick. unbind nulls the same four fields so the fragment keeps no views once its
 * view is destroyed.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class ShopListFrag$$ViewBinder<T extends ShopListFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvCommonRefresh = finder.castView((View) finder.findRequiredView(
                source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'"), R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(
                source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.rvMenu = finder.castView((View) finder.findRequiredView(
                source, R.id.rvMenu, "field 'rvMenu'"), R.id.rvMenu, "field 'rvMenu'");
        // The target method takes no view, so the listener drops v and calls onClick() directly.
        View viewllDown = finder.findRequiredView(source, R.id.llDown, "field 'llDown' and method 'onClick'");
        target.llDown = finder.castView(viewllDown, R.id.llDown, "field 'llDown'");
        viewllDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    /**
     * Clears the same four fields bind set; adding a bound view means updating both methods.
     */
    @Override
    public void unbind(T target) {
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.rvMenu = null;
        target.llDown = null;
    }
}
