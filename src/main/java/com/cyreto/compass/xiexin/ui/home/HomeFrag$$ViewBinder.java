/*
 * Connects a HomeFrag instance to the views of its inflated layout and later disconnects it. bind
 * looks up each required view by resource id in the given source, casts it to the type of the
 * matching target field and stores it there. It also hooks five containers (search, more news,
 * more courses, more services and the WeChat row) to the target's single onClick(View) through
 * debounced listeners. unbind only clears the nineteen view fields again, so the target must not
 * touch them after that call. The quoted description strings serve only to name the binding in the
 * error raised when a lookup or cast fails.
 */
package com.cyreto.compass.xiexin.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

/**
 * The generic bound lets one binder serve HomeFrag or any subclass, writing straight into the
 * fragment's package-visible fields.
 */
public class HomeFrag$$ViewBinder<T extends HomeFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is cast and assigned, and given a listener
    // where needed, before the next findRequiredView overwrites it.
    View view;
    // findRequiredView raises an exception when the id is absent from the source, so the layout
    // must contain every id bound here; castView then converts the found view to the field's
    // declared type, here HttpImageView.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.llRight, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.llRight, "field 'llRight'");
    // For clickable views the description names both the field and onClick, so an absent view
    // reports both bindings at once.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    // The listener is attached to the same view object just stored, so the id that onClick later
    // switches on is R.id.llSearch; the debouncing base ignores further clicks until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'");
    target.rvMenu = finder.castView(view, R.id.rvMenu, "field 'rvMenu'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.llMoreNews, "field 'llMoreNews' and method 'onClick'");
    target.llMoreNews = finder.castView(view, R.id.llMoreNews, "field 'llMoreNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.llMoreCourse, "field 'llMoreCourse' and method 'onClick'");
    target.llMoreCourse = finder.castView(view, R.id.llMoreCourse, "field 'llMoreCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourse'");
    target.rvCourse = finder.castView(view, R.id.rvCourse, "field 'rvCourse'");
    view = finder.findRequiredView(source, R.id.llMoreService, "field 'llMoreService' and method 'onClick'");
    target.llMoreService = finder.castView(view, R.id.llMoreService, "field 'llMoreService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvService, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rvService, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // llWeChat is the last of the five clickable containers; like the others it forwards to the
    // same onClick, which tells them apart only by view id.
    view = finder.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onClick'");
    target.llWeChat = finder.castView(view, R.id.llWeChat, "field 'llWeChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llNoCoures, "field 'llNoCoures'");
    target.llNoCoures = finder.castView(view, R.id.llNoCoures, "field 'llNoCoures'");
    view = finder.findRequiredView(source, R.id.llNoService, "field 'llNoService'");
    target.llNoService = finder.castView(view, R.id.llNoService, "field 'llNoService'");
    view = finder.findRequiredView(source, R.id.rvNews, "field 'rvNews'");
    target.rvNews = finder.castView(view, R.id.rvNews, "field 'rvNews'");
    view = finder.findRequiredView(source, R.id.llNoNews, "field 'llNoNews'");
    target.llNoNews = finder.castView(view, R.id.llNoNews, "field 'llNoNews'");
  }

  /**
   * Clears every field that bind set, in the same order; the click listeners stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.llRight = null;
    target.llSearch = null;
    target.rvMenu = null;
    target.banner = null;
    target.llMoreNews = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.llMoreCourse = null;
    target.rvCourse = null;
    target.llMoreService = null;
    target.rvService = null;
    target.mSwipeRefreshLayout = null;
    target.llWeChat = null;
    target.llNoCoures = null;
    target.llNoService = null;
    target.rvNews = null;
    target.llNoNews = null;
  }
}
