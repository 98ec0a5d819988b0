/*
 * Butter Knife view binder for ServiceDetailAct. bind looks up each view field of the target in
 * the given source by resource id, casts it to the field's type and assigns it. unbind sets those
 * same fields back to null so the activity stops holding the views. The only listener it installs
 * is a click handler on llBottom, which forwards to the target's no-argument onClick.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class ServiceDetailAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.home.service.ServiceDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the source, and the quoted
        // description is what the error message names, so a layout missing any of these ids fails
        // at bind time rather than leaving a null field.
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvTimeEnd = finder.castView(finder.findRequiredView(source, R.id.tvTimeEnd, "field 'tvTimeEnd'"), R.id.tvTimeEnd, "field 'tvTimeEnd'");
        target.wvHtml = finder.castView(finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
        target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        // llBottom's view is fetched once and serves both the field and the listener, which is why
        // its description mentions the field and the method.
        View view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
        // DebouncingOnClickListener drops clicks that arrive before its posted reset from the
        // previous click has run, so a quick double tap calls onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvSubmit = finder.castView(finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'"), R.id.tvSubmit, "field 'tvSubmit'");
        target.llJoin = finder.castView(finder.findRequiredView(source, R.id.llJoin, "field 'llJoin'"), R.id.llJoin, "field 'llJoin'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields set in bind, but the click listener stays attached to the llBottom
        // view itself.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvTitle = null;
        target.tvState = null;
        target.tvTime = null;
        target.tvTimeEnd = null;
        target.wvHtml = null;
        target.rvRecycler = null;
        target.llBottom = null;
        target.tvSubmit = null;
        target.llJoin = null;

    }
}
