/*
 * Binds the workbench activity's view pager and tab layout from its layout and nulls both on
 * unbind. bind must run before initializeView uses them.
 */
package com.cyreto.compass.xiexin.ui.data.work;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class WorkTabAct$$ViewBinder<T extends WorkTabAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing.
        target.commonViewPager = finder.castView(finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
        target.commonTabLayout = finder.castView(finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.commonViewPager = null;
        target.commonTabLayout = null;
    }
}
