/*
 * Binds TicketManageAct's toolbar, divider, placeholder, offline panel, list and add button to
 * views looked up by id in the source, and routes clicks on the add button to the activity's
 * onClick. unbind clears the same six fields, so the activity holds no view references afterwards.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class TicketManageAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.mine.ticket.TicketManageAct>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // Required lookups fail with a message naming the field when the id is absent or the view
        // has another class, rather than leaving the field null.
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        View view;
        // The description names both the llAdd field and the onClick method, since the click
        // wiring depends on the same view.
        view = (View) finder.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onClick'");
        target.llAdd = (LinearLayout) finder.castView(view, R.id.llAdd, "field 'llAdd'");
        // Debouncing reduces the chance that a fast double tap on the add button opens the photo
        // picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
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
        target.llAdd = null;
    }
}
