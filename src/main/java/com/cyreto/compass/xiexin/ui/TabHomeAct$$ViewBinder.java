/*
 * Binds TabHomeAct's view fields to the views in its layout and routes clicks to its onClick. bind
 * runs once per target: it looks up each view by id, casts it to the field's type and stores it.
 * The five radio buttons and llMiddle also get a click listener that forwards to target.onClick,
 * which decides by view id what to do. unbind clears the same eleven fields but leaves the
 * listeners on the views.
 */
package com.cyreto.compass.xiexin.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class TabHomeAct$$ViewBinder<T extends TabHomeAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with an error built from the description string, if the layout lacks
    // the id, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
    target.mainContainer = finder.castView(view, R.id.main_container, "field 'mainContainer'");
    view = finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = finder.castView(view, R.id.radioButton1, "field 'radioButton1'");
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, which damps double taps on a tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = finder.castView(view, R.id.radioButton2, "field 'radioButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = finder.castView(view, R.id.radioButton3, "field 'radioButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // llMiddle uses the same onClick, whose switch has no case for its id, so a click here only
    // posts the refresh event at the end of onClick.
    view = finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle' and method 'onClick'");
    target.llMiddle = finder.castView(view, R.id.llMiddle, "field 'llMiddle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = finder.castView(view, R.id.radioButton4, "field 'radioButton4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton5, "field 'radioButton5' and method 'onClick'");
    target.radioButton5 = finder.castView(view, R.id.radioButton5, "field 'radioButton5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The remaining views are bound without listeners. ivImage, bgaProgress and llProgess form the
    // upload progress row that TabHomeAct shows and hides.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.bgaProgress, "field 'bgaProgress'");
    target.bgaProgress = finder.castView(view, R.id.bgaProgress, "field 'bgaProgress'");
    view = finder.findRequiredView(source, R.id.llProgess, "field 'llProgess'");
    target.llProgess = finder.castView(view, R.id.llProgess, "field 'llProgess'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind still hold target through their
    // closures.
    target.mainContainer = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.llMiddle = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.radioGroup = null;
    target.ivImage = null;
    target.bgaProgress = null;
    target.llProgess = null;
  }
}
