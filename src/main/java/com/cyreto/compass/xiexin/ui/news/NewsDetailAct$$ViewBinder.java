/*
 * Connects the news detail layout to its activity. bind finds eleven views by resource id in
 * source, casts each to its field's type and stores it on target. It also routes clicks on the
 * bottom bar to the activity's onClick, which opens the share popup. unbind nulls the same eleven
 * fields, so the activity no longer refers to those views.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class NewsDetailAct$$ViewBinder<T extends NewsDetailAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a view of the wrong type makes findRequiredView or castView fail with
        // the quoted description, so layout ids and field types must stay in step.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvCountView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'"), R.id.tvCountView, "field 'tvCountView'");
        target.wvHtml = (NestedScrollWebView) finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
        // The bottom bar view is found once and used both for the field and for the click
        // listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.llBottom, "field 'llBottom'");
        // Rapid repeated taps are debounced, so a burst of taps starts a single share.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View arg0) {
                target.onClick();
            }
        });
        target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        // The player is bound even when the article has no video; in that case the activity hides
        // it.
        target.detailPlayer = (StandardGSYVideoPlayer) finder.castView((View) finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'"), R.id.detailPlayer, "field 'detailPlayer'");
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvCountView = null;
        target.wvHtml = null;
        // Only the field is cleared; the click listener stays attached to the view.
        target.llBottom = null;
        target.rvRecycler = null;
        target.detailPlayer = null;
    }
}
