/*
 * Shows one news article and, when it has one, its video. loadDataFromServer requests the article
 * by id_2, stores it in bean, and fills the title, view count, relative time, HTML body and cover
 * image list. It then either sizes and starts the video player or hides it. The bottom bar's
 * onClick shares a link built from bean, so it does nothing before the first response.
 * orientationUtils ties screen rotation to the player: it starts disabled, is enabled once
 * playback is prepared, and follows the player's lock button. The activity listens on the event
 * bus between onCreate and onDestroy and reloads on a refresh event.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NewsDetailImageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;

public class NewsDetailAct extends BaseAppActivity {


    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvTime;
    TextView tvCountView;
    NestedScrollWebView wvHtml;
    LinearLayout llBottom;
    RecyclerView rvRecycler;
    StandardGSYVideoPlayer detailPlayer;


    /**
     * The last parsed article. onClick reads it, and each reload replaces it.
     */
    private SuperBean bean;


    /**
     * Created in initializeVariate and shared by the fullscreen button, the player callbacks,
     * onConfigurationChanged and onDestroy.
     */
    private OrientationUtils orientationUtils;
    /**
     * While this is false, each load shows the loading indicator before the request is sent.
     */
    private boolean isLoaded;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_news_detail, 1};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for onMessageEvent. onDestroy unregisters, so events reach this activity only
        // between the two calls.
        EventManager.register(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("资讯详情");
    }

    @Override
    protected void initializeVariate() {
        // detailPlayer must be bound by this point, since both the helper and the fullscreen
        // listener use it. Rotation stays disabled until onPrepared turns it on.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);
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

    @Override
    protected void loadDataFromServer() {
        if (!isLoaded) {
            showLoding();
        }
        mModel.request(apiService.requestNewsDetail(id_2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                hideLoding();
                // The article sits under the data key, unlike the object key used by the profile
                // screen.
                bean = JSON.parseObject(jsonObject.getString("data"), SuperBean.class);
                // When the views are not bound, the response is dropped after bean has been set,
                // so onClick can still share the article.
                if (tvTitle == null) {
                    return;
                }
                mDataManager.setValueToView(tvTitle, bean.getNewsTitle());
                // bean's count is overwritten with the display form from getNumUP, so later reads
                // of getNewsCount see the formatted value. The label prefix 浏览量： means 'views:'.
                bean.setNewsCount(ZStringUtil.getNumUP(bean.getNewsCount()));
                mDataManager.setValueToView(tvCountView, "浏览量：" + bean.getNewsCount());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
                wvHtml.loadContent(bean.getNewsContent());
                wvHtml.setNestedScrollingEnabled(false);
                wvHtml.setLongClickable(true);
                // Returning true consumes every long press, so the web view's own long-press
                // handling, such as text selection, does not run.
                wvHtml.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                // A new adapter and layout manager are set on every load, so a reload replaces the
                // cover image list rather than appending to it.
                NewsDetailImageAdapter adapter = new NewsDetailImageAdapter(bean.getNewsCoverImg());
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(adapter);
                rvRecycler.setNestedScrollingEnabled(false);
                // Video setup runs only for a non-blank videoUrl. Otherwise the player is hidden
                // and never configured.
                if (!ZStringUtil.isBlank(bean.getVideoUrl())) {
                    mDataManager.setViewVisibility(detailPlayer, true);

                    // Width is the device width less 30dp, matching the 15dp left and right
                    // margins below, and height keeps a 856:480 ratio. For w = 1050 px: 1050 * 480
                    // = 504000, divided by 856f gives 588.8, truncated to 588.
                    int w = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, (int) (w * 480 / 856f));
                    params.bottomMargin = DipUtil.dip2px(15);
                    params.topMargin = DipUtil.dip2px(15);
                    params.leftMargin = DipUtil.dip2px(15);
                    params.rightMargin = DipUtil.dip2px(15);
                    detailPlayer.setLayoutParams(params);

                    // The thumbnail view shares the player's LayoutParams and is filled by Glide
                    // from the video URL itself.
                    PhotoView photoView = new PhotoView(activity);

                    Glide.with((Activity) activity).load(bean.getVideoUrl()).into(photoView);
                    photoView.setLayoutParams(params);

                    // build applies these options to detailPlayer, and startPlayLogic then starts
                    // playback at once without a tap.
                    new GSYVideoOptionBuilder()
                            .setThumbImageView(photoView)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setSeekRatio(1)
                            .setUrl(bean.getVideoUrl())
                            .setStandardVideoAllCallBack(new SampleListener() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    Debuger.printfError("***** onPrepared **** " + objects[0]);
                                    Debuger.printfError("***** onPrepared **** " + objects[1]);
                                    super.onPrepared(url, objects);
                                    //开始播放了才能旋转和全屏
                                    KLog.e("onPrepared");
                                    orientationUtils.setEnable(true);
                                }

                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                                }

                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    super.onAutoComplete(url, objects);
                                }

                                @Override
                                public void onClickStartError(String url, Object... objects) {
                                    super.onClickStartError(url, objects);
                                }

                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    // Leaving fullscreen hands orientation back to the inline
                                    // player through backToProtVideo.
                                    super.onQuitFullscreen(url, objects);
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                                    if (orientationUtils != null) {
                                        orientationUtils.backToProtVideo();
                                    }
                                }
                            }).setLockClickListener(new LockClickListener() {
                        // Locking the player disables automatic rotation, and unlocking enables it
                        // again.
                        @Override
                        public void onClick(View view, boolean lock) {
                            if (orientationUtils != null) {
                                //配合下方的onConfigurationChanged
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    }).build(detailPlayer);

                    detailPlayer.startPlayLogic();
                } else {
                    mDataManager.setViewVisibility(detailPlayer, false);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * Does nothing until bean has been loaded. The link is getShareUrl() +
     * "/newDetail.html?id=" + id_2; for id 42 that ends in "newDetail.html?id=42". The first cover
     * image is attached when the list is non-empty.
     */
    public void onClick() {
        if (bean == null) {
            return;
        }
        String url = appUtils.getShareUrl() + "/newDetail.html?";
        ShareBean shareBean = new ShareBean();
        shareBean.setUrl(url + "id=" + id_2);
        if (bean.getNewsCoverImg() != null && !bean.getNewsCoverImg().isEmpty()) {
            shareBean.setImageUrl(bean.getNewsCoverImg().get(0));
        }
        shareBean.setTitle(bean.getNewsTitle());

        PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, shareBean, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover calls made before the views are bound. The web view is paused and
        // then reloaded, so the article page starts over each time the activity leaves the
        // foreground.
        if (wvHtml != null) {
            wvHtml.onPause();
            wvHtml.reload();
        }
        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            wvHtml.onResume();
        }

        // Mirrors onPause: the web view and the player resume in the same order they were paused.
        if (detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (detailPlayer != null) {
            // Passes orientationUtils along, so the player sees the same enabled state that
            // onPrepared and the lock listener set.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventManager.unregister(this);
        if (wvHtml != null) {
            wvHtml.destroy();
        }
        // releaseAllVideos is a static call, not tied to detailPlayer, and it runs whether or not
        // a video was set up.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only refresh events with flag 256 trigger a reload; all others are ignored. A reload
        // repeats the whole request and rebuilds the views, the adapter and the player.
        if (event.getFlag() == 256) {
            loadDataFromServer();
        }
    }
}
