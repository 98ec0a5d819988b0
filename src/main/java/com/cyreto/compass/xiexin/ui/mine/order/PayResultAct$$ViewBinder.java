/*
 * Fills PayResultAct's view fields with the views of the same ids found through the Finder in
 * source. Taps on tvHome and tvView are sent to the activity's onClick(View). bind must run before
 * those fields are read. unbind nulls each field bound here, while the click listeners stay on the
 * views.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class PayResultAct$$ViewBinder<T extends PayResultAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup is followed by a type check, so a missing view or a mismatched
        // widget fails during binding.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.llPaySuccess = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPaySuccess, "field 'llPaySuccess'"), R.id.llPaySuccess, "field 'llPaySuccess'");
        View view;
        // The description names both the field and the method, since this one lookup fills tvHome
        // and also gets the listener.
        view = (View) finder.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onClick'");
        target.tvHome = (TextView) finder.castView(view, R.id.tvHome, "field 'tvHome'");
        // Both buttons share one onClick and pass the tapped view on, so the activity tells them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The listener is already on tvHome before this local is reassigned to tvView.
        view = (View) finder.findRequiredView(source, R.id.tvView, "field 'tvView' and method 'onClick'");
        target.tvView = (TextView) finder.castView(view, R.id.tvView, "field 'tvView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llPayFail is bound after the buttons; its place in the order has no effect on the other
        // lookups.
        target.llPayFail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPayFail, "field 'llPayFail'"), R.id.llPayFail, "field 'llPayFail'");
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvPrice = null;
        target.llPaySuccess = null;
        target.tvHome = null;
        target.tvView = null;
        target.llPayFail = null;
    }
}
