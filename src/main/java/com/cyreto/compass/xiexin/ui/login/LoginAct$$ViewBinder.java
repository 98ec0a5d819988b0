/*
 * Connects the login screen's views and click handlers to a LoginAct using ButterKnife's Finder.
 * bind looks up each view by its id, casts it to the type of the matching field, and stores it on
 * the activity. Six of the views also get a DebouncingOnClickListener that forwards to the
 * activity's single onClick method, which picks an action from the view id. unbind clears all
 * sixteen fields so the activity no longer holds its views after teardown.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

public class LoginAct$$ViewBinder<T extends LoginAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each lookup because the click-wired views need the found View
        // twice: once to cast into the field and once to attach the listener.
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // inflated layout, so the layout and these fields must stay in step. castView then casts
        // to the field's declared type.
        view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
        // lineLeft is declared as a plain View, so no cast step is needed; the same holds for
        // lineRight.
        target.lineLeft = finder.findRequiredView(source, R.id.lineLeft, "field 'lineLeft'");
        view = finder.findRequiredView(source, R.id.llLeft, "field 'llLeft' and method 'onClick'");
        target.llLeft = finder.castView(view, R.id.llLeft, "field 'llLeft'");
        // The debouncing base class drops rapid repeat clicks before they reach doClick, so a
        // double tap cannot run onClick twice, for example sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        target.lineRight = finder.findRequiredView(source, R.id.lineRight, "field 'lineRight'");
        // The description string names both the field and the onClick method, so a missing view
        // reports which binding failed.
        view = finder.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onClick'");
        target.llRight = finder.castView(view, R.id.llRight, "field 'llRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'");
        target.etPsd = finder.castView(view, R.id.etPsd, "field 'etPsd'");
        view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvForget, "field 'tvForget' and method 'onClick'");
        target.tvForget = finder.castView(view, R.id.tvForget, "field 'tvForget'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llRegister is bound without a listener; the activity only shows or hides it when the
        // menu changes.
        view = finder.findRequiredView(source, R.id.llRegister, "field 'llRegister'");
        target.llRegister = finder.castView(view, R.id.llRegister, "field 'llRegister'");
        view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llWechat, ivXieyi and tvXieyi are bound for field access only and get no click listener
        // here.
        view = finder.findRequiredView(source, R.id.llWechat, "field 'llWechat'");
        target.llWechat = finder.castView(view, R.id.llWechat, "field 'llWechat'");
        view = finder.findRequiredView(source, R.id.ivXieyi, "field 'ivXieyi'");
        target.ivXieyi = finder.castView(view, R.id.ivXieyi, "field 'ivXieyi'");
        view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'");
        target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
        // Taps on the whole llXieyi row reach onClick, which flips the agreement state and swaps
        // the ivXieyi image.
        view = finder.findRequiredView(source, R.id.llXieyi, "field 'llXieyi' and method 'onClick'");
        target.llXieyi = finder.castView(view, R.id.llXieyi, "field 'llXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here. A field added to bind must also be cleared here,
        // or the activity keeps a reference to its view.
        target.tvLeft = null;
        target.lineLeft = null;
        target.llLeft = null;
        target.tvRight = null;
        target.lineRight = null;
        target.llRight = null;
        target.etPhone = null;
        target.etPsd = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.llRegister = null;
        target.tvLogin = null;
        target.llWechat = null;
        target.ivXieyi = null;
        target.tvXieyi = null;
        target.llXieyi = null;
    }
}
