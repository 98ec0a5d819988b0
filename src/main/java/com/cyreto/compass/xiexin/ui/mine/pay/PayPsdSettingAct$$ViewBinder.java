/*
 * Wires PayPsdSettingAct to its layout. bind looks up the znzToolBar, lineNav, znzRemind and
 * llNetworkStatus views, the two password inputs and the submit view, and assigns each to the
 * matching activity field. Only the submit view gets a click listener, and it calls the activity's
 * no-argument onClick. unbind nulls all seven fields, and a missing id makes findRequiredView fail
 * with the field's description.
 */
package com.cyreto.compass.xiexin.ui.mine.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class PayPsdSettingAct$$ViewBinder<T extends PayPsdSettingAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // The found view is assigned as is, without castView, because lineNav is declared as a
        // plain View.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.etPayPsd1, "field 'etPayPsd1'");
        target.etPayPsd1 = finder.castView(view, R.id.etPayPsd1, "field 'etPayPsd1'");
        view = finder.findRequiredView(source, R.id.etPayPsd2, "field 'etPayPsd2'");
        target.etPayPsd2 = finder.castView(view, R.id.etPayPsd2, "field 'etPayPsd2'");
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // Debouncing drops a second click that follows the first too closely, so one double tap
        // sends at most one setting request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
        target.etPayPsd1 = null;
        target.etPayPsd2 = null;
        target.tvSubmit = null;
    }
}
