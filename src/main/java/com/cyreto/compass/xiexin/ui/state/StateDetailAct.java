/*
 * Shows one forum post: a header with avatar, name, time and view count, the post text, either an
 * image grid or a video frame, and a single tab holding the post's comment list.
 * loadDataFromServer fetches the post by id_2 and fills the views. The isLoaded flag makes the
 * first load show a loading indicator and build the tab and pager once, while later loads
 * triggered by EventRefresh messages only refill the post's views. The video player is paired with
 * an OrientationUtils created in initializeVariate and released in onDestroy, and the player
 * follows pause, resume and configuration changes.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    TextView tvCountView;
    ExpandableTextView tvContent;
    NineGridView nineGird;
    StandardGSYVideoPlayer detailPlayer;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
    }

    /**
     * Created in initializeVariate and read by the fullscreen button, onConfigurationChanged and
     * onDestroy; it stays null until initializeVariate runs.
     */
    private OrientationUtils orientationUtils;
    @Override
    protected void initializeVariate() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Fullscreen is entered through this button: the orientation helper rotates the screen on
        // request, then the player opens its window fullscreen on top of this activity.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeView() {
    }

    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    TextView tvCount;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    CoordinatorLayout znzCoordinator;
    TextView tvComment;
    LinearLayout llBottom;
    /**
     * False until the first successful response. It stays false after a failed request, so the
     * next load shows the loading indicator again.
     */
    private boolean isLoaded;

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only before the first successful load; reloads from events
        // refresh without it.
        if (!isLoaded) {
            showLoding();
        }
        mModel.request(apiService.requestStateDetail(id_2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                hideLoding();
                // The post sits under the response's "data" key and replaces bean on every
                // success.
                bean = JSON.parseObject(jo.getString("data"), SuperBean.class);
                setTitleName(bean.getNickname() + "的帖子");
                ivImage.loadHeaderImage(bean.getAvatar());
                mDataManager.setValueToView(tvContent, bean.getForumContent());
                // Blank text hides the content view entirely, so a post with only images or a
                // video shows no empty text area.
                mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getForumContent()));
                mDataManager.setValueToView(tvName, bean.getNickname());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
                mDataManager.setValueToView(tvCount, "共" + bean.getCommentCount() + "条评论");
                mDataManager.setValueToView(tvCountView, "浏览量 " + bean.getForumCount());
                // Media layout has three cases. A null image list hides both the grid and the
                // video frame. An empty list such as [] hides the grid and shows the video frame.
                // A list with one or more entries shows the grid with those entries and hides the
                // video frame.
                if (bean.getForumImg() != null) {
                    if (!bean.getForumImg().isEmpty()) {
                        mDataManager.setViewVisibility(nineGird, true);
                        mDataManager.setViewVisibility(flVideo, false);
                        nineGird.setList(bean.getForumImg());
                    } else {
                        mDataManager.setViewVisibility(nineGird, false);
                        mDataManager.setViewVisibility(flVideo, true);
                    }
                } else {
                    mDataManager.setViewVisibility(nineGird, false);
                    mDataManager.setViewVisibility(flVideo, false);
                }
                // The tab and comment fragment are built only on the first success, so reloads
                // keep the existing pager and fragment instead of replacing them.
                if (!isLoaded) {
                    tabNames.clear();
                    tabNames.add("全部评论");
                    fragmentList.clear();
                    fragmentList.add(new StateCommentFrag().newInstance(from, id_2));
                    commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                    commonTabLayout.setupWithViewPager(commonViewPager);
                    // With one fragment in the list the limit is 1, which keeps that page alive
                    // off screen.
                    commonViewPager.setOffscreenPageLimit(fragmentList.size());
                }
                isLoaded = true;
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    /**
     * The player is paused only while isVideo is set and the player exists; onResume mirrors this
     * check.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo) {
            if (detailPlayer != null) detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo) {
            if (detailPlayer != null) detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets onMessageEvent receive EventRefresh posts; onDestroy undoes it.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // releaseAllVideos is called on the GSYVideoPlayer class rather than on detailPlayer.
        GSYVideoPlayer.releaseAllVideos();
        // The null check covers the case where initializeVariate never ran.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Runs on the main thread, so reloads and view updates happen there. Flags 258, 256 and 260
     * each reload the post, and any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 258) {
            loadDataFromServer();
        }
        if (event.getFlag() == 256) {
            loadDataFromServer();
        }
        if (event.getFlag() == 260) {
            loadDataFromServer();
        }
    }

    private SuperBean bean;

    public void onClick(View view) {
        // Rapid taps are rejected with a toast before any id is inspected, on top of the
        // debouncing the binder already applies.
        if (mDataManager.isFastClick()) {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }
        Bundle bundle = new Bundle();
        // Only llBottom does anything here. A tap on ivImage, which is also routed to this method,
        // passes the fast-click check and then falls through the switch.
        switch (view.getId()) {
            case R.id.llBottom:
                // The comment screen receives the same id that was used to request the post, along
                // with the "from" label.
                bundle.putString("id", id_2);
                bundle.putString("from", "评论");
                gotoActivity(CommentPopAct.class, bundle);
                break;
        }
    }

    private boolean isVideo = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes orientationUtils along so the player can adjust its fullscreen state to the new
        // configuration.
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }
}
