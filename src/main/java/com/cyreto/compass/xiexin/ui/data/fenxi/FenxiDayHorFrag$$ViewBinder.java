/*
 * Binds FenxiDayHorFrag's five view fields to views looked up by id in source, and forwards taps
 * on the date row to the fragment's onClick. Every field comes from a required lookup and is cast
 * to its declared type. unbind sets all five fields to null but leaves the listener attached to
 * the view.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class FenxiDayHorFrag$$ViewBinder<T extends FenxiDayHorFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
    target.llNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    // A single lookup of llDate supplies both the field and the view that gets the click listener.
    View view = (View) finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
    target.llDate = (LinearLayout) finder.castView(view, R.id.llDate, "field 'llDate'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes while a previous one is
    // still pending, so rapid taps open one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvDate = null;
    target.llDate = null;
  }
}
