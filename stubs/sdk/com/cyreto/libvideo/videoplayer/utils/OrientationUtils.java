// Stand-in for the app's video player module (com.cyreto.libvideo): turns the screen for the player.
package com.cyreto.libvideo.videoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isEnable() { return enable; }

    /** Turns the screen to landscape, or back to portrait when it is landscape already. */
    public void resolveByClick() {
        if (activity == null) return;
        boolean land = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void backToProtVideo() {
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() {
        enable = false;
        activity = null;
    }
}
