/*
 * Plays one video from the videoUrl extra: the player is configured and started during view setup,
 * paused in onPause, and all players are released in onDestroy.
 */
package com.cyreto.compass.xiexin.ui.state;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

/**
 * Plays the chosen video of the "videoUrl" extra before it is posted.
 */
public class VideoPlayAct extends BaseAppActivity {

    private StandardGSYVideoPlayer detailPlayer;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_video_play, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("视频预览");
    }

    @Override
    protected void initializeView() {
        detailPlayer = findViewById(R.id.detailPlayer);
        // build applies the url to detailPlayer, so it must run before startPlayLogic.
        new GSYVideoOptionBuilder().setUrl(getIntent().getStringExtra("videoUrl")).build(detailPlayer);
        detailPlayer.startPlayLogic();
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback when the screen is covered or left.
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A static call on GSYVideoPlayer, not on detailPlayer, so it is not limited to this
        // screen's player.
        GSYVideoPlayer.releaseAllVideos();
    }
}
