/*
 * Looks up sixteen required views in the source by id, casts each to its field's type and stores
 * it on the CommentDetailAct. ivImage and llBottom also get debounced listeners that both pass the
 * clicked view to the activity's single onClick(View), which tells them apart by id. unbind nulls
 * every field that bind filled, so both methods must list the same fields.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class CommentDetailAct$$ViewBinder<T extends CommentDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is not found in the source, findRequiredView fails, and its message uses the
    // description text given here.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav's field is a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    // Passing p0 through matters because the target handler switches on the view's id instead of
    // having one method per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
    // The description mentions onClick because this view, like ivImage, gets a listener as well as
    // a field.
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    // Works the same way as the ivImage listener; this debounce runs before the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the activity's references to the views, so a view added to bind needs a
    // matching line here.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.collapsBarLayout = null;
    target.commonTabLayout = null;
    target.tvCount = null;
    target.appBarLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.tvComment = null;
    target.llBottom = null;
  }
}
