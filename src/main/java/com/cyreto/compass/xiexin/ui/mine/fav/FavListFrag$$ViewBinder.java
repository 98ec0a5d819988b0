/*
 * Connects FavListFrag's RecyclerView and SwipeRefreshLayout fields to views in the bound layout
 * by id, and clears both fields again on unbind so the fragment keeps no view references once its
 * view is gone.
 */
package com.cyreto.compass.xiexin.ui.mine.fav;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FavListFrag$$ViewBinder<T extends FavListFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming "field 'rvCommonRefresh'" if the id is
        // missing, and castView then checks that the found view has the expected type.
        target.rvCommonRefresh = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'"), R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
    }
}
