/*
 * Connects FenxiMonthAdapter's four TextView fields and its two nested RecyclerView fields to
 * views found by id in a source object. bind casts the four text ids to TextView and rvRecycler
 * and rvRecycler2 to RecyclerView. unbind sets all six fields back to null.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiMonthAdapter$$ViewBinder<T extends FenxiMonthAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the six ids, or holding one with an
   * incompatible type, makes bind fail at that field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvValue1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue1, "field 'tvValue1'"), R.id.tvValue1, "field 'tvValue1'"));
    target.tvValue2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue2, "field 'tvValue2'"), R.id.tvValue2, "field 'tvValue2'"));
    target.tvValue3 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue3, "field 'tvValue3'"), R.id.tvValue3, "field 'tvValue3'"));
    target.tvValue4 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue4, "field 'tvValue4'"), R.id.tvValue4, "field 'tvValue4'"));
    // Cast to RecyclerView because convert installs a layout manager and a child adapter on this
    // view.
    target.rvRecycler = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'"));
    target.rvRecycler2 = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler2, "field 'rvRecycler2'"), R.id.rvRecycler2, "field 'rvRecycler2'"));
  }

  @Override
  public void unbind(T target) {
    // Clears all six fields, including the two RecyclerViews, which would otherwise keep their
    // child adapters reachable.
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.rvRecycler = null;
    target.rvRecycler2 = null;
  }
}
