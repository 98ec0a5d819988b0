/*
 * Binds the views of OrderHuanAct's layout to its package-visible fields by resource id, and
 * routes taps on the submit button to the activity's no-argument onClick. In bind, each view is
 * found with findRequiredView, which throws and quotes the given description if the id is absent
 * from the layout. castView then converts the view to the field's declared type. unbind nulls the
 * same fifteen fields that bind filled, so no field is left pointing at a view after unbinding.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.EditTextWithLimit;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

public class OrderHuanAct$$ViewBinder<T extends OrderHuanAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, because each view is stored in its
        // field before the next id is looked up.
        View view;
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is assigned without a castView step.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'");
        target.tvGuige = finder.castView(view, R.id.tvGuige, "field 'tvGuige'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'");
        target.ivJian = finder.castView(view, R.id.ivJian, "field 'ivJian'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'");
        target.uploadImageLayout = finder.castView(view, R.id.uploadImageLayout, "field 'uploadImageLayout'");
        // The description names both the field and the click method, so an error for a missing id
        // shows both uses of this view.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // ButterKnife's debouncing listener collapses taps that arrive in rapid succession into
        // one, so a double tap on submit does not call onClick twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because the target's onClick takes no
                // argument.
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the activity's references to views of a layout that
        // is being torn down.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvCompanyName = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvGuige = null;
        target.tvPrice = null;
        target.ivJian = null;
        target.tvCount = null;
        target.ivAdd = null;
        target.uploadImageLayout = null;
        target.tvSubmit = null;
        target.etContent = null;
    }
}
