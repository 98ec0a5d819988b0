/*
 * Binds CartAct's view fields to the views in its layout through ButterKnife's Finder, and
 * attaches click handling to two of them. bind looks up each id in the given source, casts the
 * view to the field's type and assigns it, so the activity's code can read these fields only after
 * bind has run. Clicks on llAll and tvSubmit both go to the one target.onViewClicked method, which
 * tells them apart by view id. unbind sets the same twelve fields back to null.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class CartAct$$ViewBinder<T extends CartAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View in CartAct, so it is assigned directly with no
        // castView step.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
        target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.ivSelect, "field 'ivSelect'");
        view = finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
        target.llAll = finder.castView(view, R.id.llAll, "field 'llAll'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
        target.tvPriceTotal = finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
        view = finder.findRequiredView(source, R.id.llTotalPrice, "field 'llTotalPrice'");
        target.llTotalPrice = finder.castView(view, R.id.llTotalPrice, "field 'llTotalPrice'");
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.rvRecycler = null;
        target.llNo = null;
        target.mSwipeRefreshLayout = null;
        target.ivSelect = null;
        target.llAll = null;
        target.tvPriceTotal = null;
        target.llTotalPrice = null;
        target.tvSubmit = null;
    }
}
