/*
 * Binds the view fields of XieyiCommonAct: bind looks each id up in the given source, casts it to
 * the field's type and assigns it, and unbind sets the same fields back to null.
 * ButterKnife.bind(this) in XieyiCommonAct.onCreate is what runs bind.
 */
package com.cyreto.compass.xiexin.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class XieyiCommonAct$$ViewBinder<T extends XieyiCommonAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
                target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
                // lineNav is declared as a plain View, so it needs no cast.
                target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
                target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
                target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
                target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    }

    @Override
    public void unbind(T target) {
                target.znzToolBar = null;
                target.lineNav = null;
                target.znzRemind = null;
                target.llNetworkStatus = null;
                target.wvHtml = null;
    }
}
