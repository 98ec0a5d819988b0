/*
 * Looks up each required view of a ShopHomeFrag root by resource id, casts it to the field's type
 * and stores it in the matching fragment field. The search bar, the cart icon and the ivKefu icon
 * also get a debouncing click listener that hands the clicked view to the fragment's single
 * onClick, which then branches on the view id. unbind nulls the same eight fields. bind must run
 * before the fragment reads any of these fields; ShopHomeFrag calls it from onCreateView and
 * unbind from onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;

public class ShopHomeFrag$$ViewBinder<T extends ShopHomeFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the given description if the id is missing from the
        // inflated layout, so a renamed or removed view fails at bind time rather than later as a
        // null field.
        target.znzRemind = finder.castView((View) finder.findRequiredView(
                source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(
                source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // The view is kept in a local so that the same instance is both assigned to the field and
        // given the click listener.
        View viewllSearchCommon = finder.findRequiredView(source, R.id.llSearchCommon, "field 'llSearchCommon' and method 'onClick'");
        target.llSearchCommon = finder.castView(viewllSearchCommon, R.id.llSearchCommon, "field 'llSearchCommon'");
        // DebouncingOnClickListener ignores further clicks that arrive before its re-enable runs
        // on the main thread, so a double tap opens only one screen.
        viewllSearchCommon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share one handler, so the target tells them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        target.rvLeft = finder.castView((View) finder.findRequiredView(
                source, R.id.rvLeft, "field 'rvLeft'"), R.id.rvLeft, "field 'rvLeft'");
        target.rvRight = finder.castView((View) finder.findRequiredView(
                source, R.id.rvRight, "field 'rvRight'"), R.id.rvRight, "field 'rvRight'");
        target.rvMenu = finder.castView((View) finder.findRequiredView(
                source, R.id.rvMenu, "field 'rvMenu'"), R.id.rvMenu, "field 'rvMenu'");
        View viewivCart = finder.findRequiredView(source, R.id.ivCart, "field 'ivCart' and method 'onClick'");
        target.ivCart = finder.castView(viewivCart, R.id.ivCart, "field 'ivCart'");
        viewivCart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewivKefu = finder.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        target.ivKefu = finder.castView(viewivKefu, R.id.ivKefu, "field 'ivKefu'");
        viewivKefu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls exactly the fields bind assigned, so a new bound view has to be added both here and in
     * bind.
     */
    @Override
    public void unbind(T target) {
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.llSearchCommon = null;
        target.rvLeft = null;
        target.rvRight = null;
        target.rvMenu = null;
        target.ivCart = null;
        target.ivKefu = null;
    }
}
