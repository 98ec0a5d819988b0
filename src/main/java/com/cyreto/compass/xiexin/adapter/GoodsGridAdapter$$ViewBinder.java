/*
 * Resolves the six views of a grid product cell by id from a source and writes them to the
 * adapter's fields. These are the image, the image container, the title, the price, the cart area
 * and the outer container. findRequiredView is expected to fail when a view is missing, and unbind
 * resets all six fields to null.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsGridAdapter$$ViewBinder<T extends GoodsGridAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // flContainer is a FrameLayout while llCart and llContainer are LinearLayouts. castView has to
    // match those declared field types, or binding fails.
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.llCart, "field 'llCart'");
    target.llCart = finder.castView(view, R.id.llCart, "field 'llCart'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.flContainer = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llCart = null;
    target.llContainer = null;
  }
}
