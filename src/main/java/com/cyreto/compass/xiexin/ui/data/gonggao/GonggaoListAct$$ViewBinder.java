/*
 * Fills the announcement list screen's six view fields from its layout and nulls them on unbind.
 * bind must run before the fields are used. The refresh RecyclerView and the swipe layout are cast
 * to their declared types.
 */
package com.cyreto.compass.xiexin.ui.data.gonggao;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class GonggaoListAct$$ViewBinder<T extends GonggaoListAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent. castView
        // converts the result to the field type.
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // rvCommonRefresh and mSwipeRefreshLayout are bound here, but the activity's own code
        // works through the base class's rvRefresh and refresh callbacks.
        target.rvCommonRefresh = finder.castView(finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'"), R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views held by the activity.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
    }
}
