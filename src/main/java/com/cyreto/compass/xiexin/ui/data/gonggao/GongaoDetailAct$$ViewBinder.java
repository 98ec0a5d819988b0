/*
 * Fills the announcement detail screen's eight view fields from its inflated layout and clears
 * them again, in ButterKnife's generated ViewBinder form. Call bind before the screen touches any
 * of these fields. Call unbind when the views go away.
 */
package com.cyreto.compass.xiexin.ui.data.gonggao;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class GongaoDetailAct$$ViewBinder<T extends GongaoDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing from the layout.
        // castView then casts the found view to the field's declared type, here the toolbar.
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so it is assigned without a cast.
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.wvHtml = finder.castView(finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the target's references to the old view hierarchy.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.rvRecycler = null;
        target.wvHtml = null;
    }
}
