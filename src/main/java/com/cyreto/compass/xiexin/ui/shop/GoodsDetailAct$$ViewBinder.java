/*
 * Connects GoodsDetailAct's view fields and click handling to the inflated layout. bind looks up
 * each id in source, casts the view to the field's declared type and stores it on the target. Five
 * of the views (llKefu, llCart, tvCardAdd, tvBuy, llGuige) also get a debouncing listener that
 * forwards every click to the target's single onClick, which tells them apart by view id. unbind
 * sets all nineteen fields back to null, so the fields are only usable between bind and unbind.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * The fields are written directly on target, so GoodsDetailAct must keep them at package-private
 * or wider access, as it does.
 */
public class GoodsDetailAct$$ViewBinder<T extends com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks an id, findRequiredView fails with an exception
   * whose text names the field, so each id listed here must exist in the bound layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view through its lookup, cast and, for clickable views,
    // listener setup.
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View in the target, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    // For clickable views the description names the method as well, so a missing id reports that
    // neither the field nor onClick could be bound.
    view = finder.findRequiredView(source, R.id.llKefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = finder.castView(view, R.id.llKefu, "field 'llKefu'");
    // DebouncingOnClickListener drops a click that arrives too soon after another and passes the
    // rest to doClick. The target's onClick adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCart, "field 'llCart' and method 'onClick'");
    target.llCart = finder.castView(view, R.id.llCart, "field 'llCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCardAdd, "field 'tvCardAdd' and method 'onClick'");
    target.tvCardAdd = finder.castView(view, R.id.tvCardAdd, "field 'tvCardAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tvGuige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.llGuige, "field 'llGuige' and method 'onClick'");
    target.llGuige = finder.castView(view, R.id.llGuige, "field 'llGuige'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPage, "field 'tvPage'");
    target.tvPage = finder.castView(view, R.id.tvPage, "field 'tvPage'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.llCompany, "field 'llCompany'");
    target.llCompany = finder.castView(view, R.id.llCompany, "field 'llCompany'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them; the click listeners attached in bind
    // stay on the views.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.wvHtml = null;
    target.llKefu = null;
    target.llCart = null;
    target.tvCardAdd = null;
    target.tvBuy = null;
    target.tvGuige = null;
    target.llGuige = null;
    target.tvPage = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.llCompany = null;
  }
}
