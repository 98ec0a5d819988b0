/*
 * Binds the one RecyclerView field of a FenxiMonthHorFrag by id in the source, and sets it back to
 * null on unbind.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiMonthHorFrag$$ViewBinder<T extends FenxiMonthHorFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field \'rvRecycler\'"), R.id.rvRecycler, "field \'rvRecycler\'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
  }
}
