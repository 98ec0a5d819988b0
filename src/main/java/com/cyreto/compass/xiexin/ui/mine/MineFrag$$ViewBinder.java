/*
 * Connects a MineFrag's view fields to its inflated layout and later releases them. bind looks up
 * each id in the source view and casts it to the field's type before storing it on the target. For
 * ivImage and tvMoney it also adds a click listener that forwards to target.onClick. unbind clears
 * the same ten fields, so it pairs with a bind on the same target.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

@SuppressWarnings("all")
public class MineFrag$$ViewBinder<T extends MineFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so every id here must exist there. The local view is kept so the listener can be
        // attached after the cast.
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        // DebouncingOnClickListener drops repeat clicks that come before it re-enables on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views with no click handler are looked up and cast in a single statement, because
        // nothing else needs the view.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.llUser = finder.castView(finder.findRequiredView(source, R.id.llUser, "field 'llUser'"), R.id.llUser, "field 'llUser'");
        target.llAll = finder.castView(finder.findRequiredView(source, R.id.llAll, "field 'llAll'"), R.id.llAll, "field 'llAll'");
        target.rvMenu = finder.castView(finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'"), R.id.rvMenu, "field 'rvMenu'");
        target.llMiddle = finder.castView(finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle'"), R.id.llMiddle, "field 'llMiddle'");
        target.commonRowGroup = finder.castView(finder.findRequiredView(source, R.id.commonRowGroup, "field 'commonRowGroup'"), R.id.commonRowGroup, "field 'commonRowGroup'");
        target.llBottom = finder.castView(finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'");
        target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney' and method 'onClick'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every bound field is reset to null, so the fragment holds no views once its view is
        // gone; these fields read as null until the next bind.
        target.ivImage = null;
        target.tvName = null;
        target.llUser = null;
        target.llAll = null;
        target.rvMenu = null;
        target.llMiddle = null;
        target.commonRowGroup = null;
        target.llBottom = null;
        target.tvCompanyName = null;
        target.tvMoney = null;
    }
}
