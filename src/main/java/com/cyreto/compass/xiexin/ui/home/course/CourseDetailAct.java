/*
 * Shows one course. It fetches the course by id_2, fills the title, view count, creation time and
 * HTML introduction, then sizes, configures and starts an embedded video player. A single
 * OrientationUtils instance is shared by the fullscreen button, the player callbacks, the lock
 * listener and the configuration-change handler. Rotation stays off until the video is prepared
 * and is switched off again while the player is locked. The activity reloads on a matching refresh
 * event, pauses and resumes the video with its own lifecycle, and lets the bottom bar share a link
 * once the course has loaded.
 */
package com.cyreto.compass.xiexin.ui.home.course;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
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

public class CourseDetailAct extends BaseAppActivity {

    /**
     * These view fields are package-private so CourseDetailAct$$ViewBinder can fill them after
     * inflation and clear them in its unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvTime;
    TextView tvCountView;
    WebViewWithProgress wvHtml;
    LinearLayout llBottom;
    StandardGSYVideoPlayer detailPlayer;

    /**
     * Stays null until the first successful response, which is what onClick checks before sharing.
     */
    private SuperBean bean;
    /**
     * Created in initializeVariate and null-checked in the player callbacks and in onDestroy.
     */
    private OrientationUtils orientationUtils;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_course_detail,
                1
        };
    }

    @Override
    protected void initializeVariate() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //是否旋转
        orientationUtils.setEnable(false);
        // Rotation starts disabled here and is only turned on in onPrepared. The fullscreen button
        // first lets orientationUtils adjust the screen orientation, then opens the player
        // fullscreen in this activity's window.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("详情");
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator shows only while isLoaded is false. onSuccess below sets it true,
        // so later reloads from refresh events update the page without it.
        if (!isLoaded){
            showLoding();
        }
        mModel.request(apiService.requestCourseDetail(id_2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                hideLoding();
                isLoaded = true;

                // The response's "data" string is parsed into bean, replacing any earlier course,
                // and its fields then feed the three text views and the web view.
                bean = JSON.parseObject(json.getString("data"),SuperBean.class);
                mDataManager.setValueToView(tvTitle,bean.getSubjectTitle());
                mDataManager.setValueToView(tvCountView,"浏览量 " + bean.getSubjectCount());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
                wvHtml.loadContent(bean.getSubjectIntroduction());

                int width = mDataManager.getDeviceWidth(activity);
                // The player keeps an 856:480 shape at full device width. For a width of 1080 the
                // height is 1080*480/856f = 605.6, which is cast down to 605. The same params are
                // reused for the thumbnail view.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,(int)(width*480/856f));
                detailPlayer.setLayoutParams(layoutParams);

                // A new thumbnail view is built on each successful load and handed to the option
                // builder below.
                PhotoView photoView = new PhotoView(activity);
                Glide.with((Activity) activity).load(bean.getSubjectVideoUrl()).into(photoView);
                photoView.setLayoutParams(layoutParams);

                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // The builder turns on touch gestures, leaves automatic rotation off, enables the
                // fullscreen animation and the fullscreen lock, and sets the seek ratio and video
                // URL. build then applies all of these to detailPlayer.
                gsyVideoOption.setThumbImageView(photoView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setSeekRatio(1f)
                        .setUrl(bean.getSubjectVideoUrl())
                        .setStandardVideoAllCallBack(new SampleListener() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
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
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                                // Leaving fullscreen hands control back to orientationUtils
                                // through backToProtVideo.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player disables rotation and unlocking enables it again.
                        // onConfigurationChanged passes this same orientationUtils to the player,
                        // so the player sees that state whenever the configuration changes.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);

                // Playback starts only after build, so it uses the options just applied. Each
                // successful reload rebuilds and restarts the player.
                detailPlayer.startPlayLogic();
            }

            // A failure leaves bean and the views as they were. onClick therefore still shares the
            // last loaded course, or does nothing if none has loaded.
            @Override
            public void onFail(String info) {
                super.onFail(info);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the activity receiving
        // EventRefresh events for its whole life.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // When the screen is destroyed, the player resources are released, followed by the
        // orientation listener.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only a flag equal to 288 triggers a reload; any other flag is ignored. Events arrive on
        // the main thread, so the reload may update views directly.
        if(event.getFlag() == 288){
            loadDataFromServer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (detailPlayer != null) {
            // The video pauses while the activity is paused and resumes with it.
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (detailPlayer != null) {
            // Forwards the new configuration, along with the shared orientationUtils, so the
            // player can react to rotation.
            detailPlayer.onConfigurationChanged(this, newConfig,orientationUtils);
        }
    }

    /**
     * Shares this course; llBottom calls it. It does nothing until bean has been loaded.
     */
    public void onClick() {
        if (bean == null) {
            return;
        }
        // The link is the share base URL plus /courseDetail.html?id= and id_2; for example, an
        // id_2 of 42 gives …/courseDetail.html?id=42. The popup is anchored to the toolbar.
        String url = appUtils.getShareUrl() + "/courseDetail.html?";
        ShareBean shareBean = new ShareBean();
        shareBean.setUrl(url + "id=" + id_2);
        shareBean.setTitle(bean.getSubjectTitle());
        PopupWindowManager.getInstance(activity).showPopShare(activity,znzToolBar,shareBean,null);
    }

}
