/*
 * Binds SearchCommonAct's seven view fields from the given source and wires tvSubmit's clicks to
 * onViewClicked; unbind clears the fields. A missing id makes findRequiredView throw, with the
 * quoted text naming the field.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class SearchCommonAct$$ViewBinder<T extends SearchCommonAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
                target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
                // lineNav is a plain View and needs no cast.
                target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
                target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
                target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.etSerachHome, "field 'etSerachHome'");
                target.etSerachHome = finder.castView(view, R.id.etSerachHome, "field 'etSerachHome'");
        // tvSubmit is both a field and a click source, so its description mentions both in any
        // missing-view error.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
                target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
                // DebouncingOnClickListener drops clicks that arrive before the previous one has
                // finished being handled, so rapid repeat taps on tvSubmit are ignored.
                view.setOnClickListener(
                    new DebouncingOnClickListener() {
						@Override public void doClick(View p0) {
							// target is final so the anonymous listener can still call
							// onViewClicked on it when a click arrives later.
							target.onViewClicked(p0);
						}
						})
                ;
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
                target.container = finder.castView(view, R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
                target.znzToolBar = null;
                target.lineNav = null;
                target.znzRemind = null;
                target.llNetworkStatus = null;
                target.etSerachHome = null;
                target.tvSubmit = null;
                target.container = null;
    }
}
