/*
 * Binds views from RenzhengAct's layout to the activity's fields and routes clicks on the personal
 * and company rows to its onClick. bind finds each id in source, casts the view to the field's
 * type and assigns it, then hooks a debouncing listener onto the two clickable rows. unbind clears
 * the same six fields. The description strings passed with each id appear in the error raised when
 * a required view is absent.
 */
package com.cyreto.compass.xiexin.ui.mine.renzheng;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class RenzhengAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is assigned without a cast.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.llPersion, "field 'llPersion' and method 'onClick'");
        target.llPersion = finder.castView(view, R.id.llPersion, "field 'llPersion'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled. It then forwards the clicked view to target.onClick, whose id check tells
        // llPersion apart from llCompany.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llCompany, "field 'llCompany' and method 'onClick'");
        target.llCompany = finder.castView(view, R.id.llCompany, "field 'llCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity holding these views. The click listeners set in
        // bind remain on the views themselves.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.llPersion = null;
        target.llCompany = null;
    }
}
