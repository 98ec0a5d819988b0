/*
 * Connects the user profile layout to its activity. bind looks up twelve views by resource id in
 * source, casts each to its field's type, stores it on target, and routes clicks on the submit
 * view to the activity's onClick. unbind nulls the same twelve fields, so the activity no longer
 * refers to those views.
 */
package com.cyreto.compass.xiexin.ui.mine.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class UserDetailAct$$ViewBinder<T extends UserDetailAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source,
        // and castView fails when the view is not of the field's type. A layout change therefore
        // shows up here at bind time rather than later as a null field.
        target.ivBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivBg, "field 'ivBg'"), R.id.ivBg, "field 'ivBg'");
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvSign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'"), R.id.tvSign, "field 'tvSign'");
        target.llUser = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUser, "field 'llUser'"), R.id.llUser, "field 'llUser'");
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        // The submit view is looked up once and used for both the field and the listener. Its
        // description names both, since a missing view breaks both bindings.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls onClick only once. The clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View arg0) {
                target.onClick();
            }
        });
        target.llNo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNo, "field 'llNo'"), R.id.llNo, "field 'llNo'");
    }

    @Override
    public void unbind(T target) {
        // Only the activity's references are cleared here; the click listener set in bind stays on
        // the view.
        target.ivBg = null;
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvSign = null;
        target.llUser = null;
        target.rvRecycler = null;
        target.tvSubmit = null;
        target.llNo = null;
    }
}
