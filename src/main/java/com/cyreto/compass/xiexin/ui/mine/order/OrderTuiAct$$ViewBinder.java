/*
 * Wires OrderTuiAct's view fields to the views with matching ids found through the Finder in
 * source, and routes taps on the submit view to the activity's no-argument onClick. bind must run
 * before the activity reads any of these fields. unbind nulls every field that bind filled, so the
 * activity no longer holds the views. Each lookup passes a description of its field, which the
 * Finder can put in its error when a required view is missing or has the wrong type.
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

/**
 * Typed on T, so the same binder serves OrderTuiAct and any subclass of it. Both methods write the
 * activity's package-visible fields directly.
 */
public class OrderTuiAct$$ViewBinder<T extends OrderTuiAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView looks up the id, and castView checks the result against the field's
        // type. A missing view, or a layout with a different widget under this id, therefore fails
        // here instead of leaving a null or mistyped field.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so the lookup alone is enough and no cast step is
        // needed.
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvGuige = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'"), R.id.tvGuige, "field 'tvGuige'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.ivJian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'"), R.id.ivJian, "field 'ivJian'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.ivAdd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'");
        target.uploadImageLayout = (UploadImageLayout) finder.castView((View) finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'"), R.id.uploadImageLayout, "field 'uploadImageLayout'");
        // One local holds the lookup result, so the same view both fills tvSubmit and receives the
        // click listener.
        View view;
        // The description names both the field and the method, since this single lookup serves
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been let through on the main thread. A quick double tap therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped, because OrderTuiAct.onClick takes no argument and
                // has only this one click target.
                target.onClick();
            }
        });
        // These last three lookups are independent of the ones before them, so their place after
        // the submit binding does not matter.
        target.etContent = (EditTextWithLimit) finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
        target.tvPriceTui = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceTui, "field 'tvPriceTui'"), R.id.tvPriceTui, "field 'tvPriceTui'");
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'"), R.id.tvReason, "field 'tvReason'");
    }

    @Override
    public void unbind(T target) {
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
        target.tvPriceTui = null;
        target.tvReason = null;
    }
}
