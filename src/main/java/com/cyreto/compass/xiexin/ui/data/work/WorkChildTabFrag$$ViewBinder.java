/*
 * Binds the work tab fragment's view pager, tab layout and segmented menu from its layout and
 * nulls all three on unbind. The fragment itself calls bind in onCreateView and unbind in
 * onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data.work;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class WorkChildTabFrag$$ViewBinder<T extends WorkChildTabFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing. castView gives
        // the field type.
        target.commonViewPager = finder.castView(finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
        target.commonTabLayout = finder.castView(finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
        target.svMenu = finder.castView(finder.findRequiredView(source, R.id.svMenu, "field 'svMenu'"), R.id.svMenu, "field 'svMenu'");
    }

    @Override
    public void unbind(T target) {
        target.commonViewPager = null;
        target.commonTabLayout = null;
        target.svMenu = null;
    }
}
