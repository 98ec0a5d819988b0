/*
 * Binds the views of a selectable coupon row, including the check icon and the background
 * container, into CouponSelectAdapter and clears them in unbind. Every lookup is required, so each
 * of the six ids must exist in the searched view.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class CouponSelectAdapter$$ViewBinder<T extends CouponSelectAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvMan = finder.castView((View) finder.findRequiredView(source, R.id.tvMan, "field 'tvMan'"), R.id.tvMan, "field 'tvMan'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        // ivCheck is the icon whose image CouponSelectAdapter switches between its checked and
        // unchecked drawables.
        target.ivCheck = finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    /**
     * Clearing the fields drops only the adapter's references; the views themselves are not
     * modified.
     */
    @Override
    public void unbind(T target) {
        target.tvPrice = null;
        target.tvMan = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.ivCheck = null;
        target.llContainer = null;
    }
}
