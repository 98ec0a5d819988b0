/*
 * Wires GaojinListAct to its layout. Twelve fields are looked up by id and cast to their declared
 * types, and the four option rows also get click listeners that forward to the activity's onClick.
 * unbind nulls all twelve fields. Every lookup is required, so a layout missing any of these ids
 * fails during bind.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class GaojinListAct$$ViewBinder<T extends GaojinListAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = (View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so the found view is assigned without a cast.
        target.lineNav = view;
        view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // The description names both the field and the onClick method, so a missing id reports
        // both of its uses.
        view = (View) finder.findRequiredView(source, R.id.llOption1, "field 'llOption1' and method 'onClick'");
        target.llOption1 = finder.castView(view, R.id.llOption1, "field 'llOption1'");
        // DebouncingOnClickListener ignores any click that arrives before the re-enable it posts
        // to the main thread has run, so a rapid double tap runs onClick once. doClick passes on
        // the tapped view, whose id onClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llOption2 to llOption4 follow the same pattern. All four forward to one onClick, which
        // tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.llOption2, "field 'llOption2' and method 'onClick'");
        target.llOption2 = finder.castView(view, R.id.llOption2, "field 'llOption2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption3, "field 'llOption3' and method 'onClick'");
        target.llOption3 = finder.castView(view, R.id.llOption3, "field 'llOption3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llOption4, "field 'llOption4' and method 'onClick'");
        target.llOption4 = finder.castView(view, R.id.llOption4, "field 'llOption4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvAll and tvType get no listener; the activity only recolours and relabels them to show
        // which filter is active.
        view = (View) finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
        target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    }

    /**
     * Clears the same twelve fields that bind set; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.llOption1 = null;
        target.llOption2 = null;
        target.llOption3 = null;
        target.llOption4 = null;
        target.tvAll = null;
        target.tvType = null;
    }
}
