/*
 * Binds the three view fields of a FenxiLiangpiaoFrag to the views with matching ids in the given
 * source, and sets them back to null on unbind. Each findRequiredView call carries a field
 * description that ButterKnife reports if the id is not found.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class FenxiLiangpiaoFrag$$ViewBinder<T extends FenxiLiangpiaoFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field \'rvRecycler\'"), R.id.rvRecycler, "field \'rvRecycler\'");
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tvNoData, "field \'tvNoData\'"), R.id.tvNoData, "field \'tvNoData\'");
    target.llNoData = finder.castView(finder.findRequiredView(source, R.id.llNoData, "field \'llNoData\'"), R.id.llNoData, "field \'llNoData\'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three references keeps the fragment from holding views after they are
    // destroyed.
    target.rvRecycler = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
