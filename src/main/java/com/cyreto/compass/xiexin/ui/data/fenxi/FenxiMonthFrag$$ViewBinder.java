/*
 * Binds four view fields of a FenxiMonthFrag to views with matching ids in the source, and sets
 * them back to null on unbind. These fields are the list, the month panel and the no-data text and
 * panel. ButterKnife reports the quoted field name for any id it cannot find.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiMonthFrag$$ViewBinder<T extends FenxiMonthFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field \'rvRecycler\'"), R.id.rvRecycler, "field \'rvRecycler\'");
    target.llMonth = finder.castView(finder.findRequiredView(source, R.id.llMonth, "field \'llMonth\'"), R.id.llMonth, "field \'llMonth\'");
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tvNoData, "field \'tvNoData\'"), R.id.tvNoData, "field \'tvNoData\'");
    target.llNoData = finder.castView(finder.findRequiredView(source, R.id.llNoData, "field \'llNoData\'"), R.id.llNoData, "field \'llNoData\'");
  }

  @Override
  public void unbind(T target) {
    target.rvRecycler = null;
    target.llMonth = null;
    target.tvNoData = null;
    // All four references are cleared so that none outlives the destroyed view.
    target.llNoData = null;
  }
}
