/*
 * Butter Knife view binder for ServiceJoinAct. bind finds each view field by id in the source,
 * casts and assigns it, and sets a click handler on tvSubmit that calls the target's onClick;
 * unbind nulls the same fields. A required id missing from the layout makes bind throw, and the
 * error message names the field.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class ServiceJoinAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.home.service.ServiceJoinAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        View view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // The debouncing listener drops a repeat tap that arrives before its posted reset runs, so
        // a double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.etName = finder.castView(finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
        target.etPhone = finder.castView(finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etRemark = finder.castView(finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, but the click listener
        // stays on the tvSubmit view.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvSubmit = null;
        target.etName = null;
        target.etPhone = null;
        target.etRemark = null;

    }
}
