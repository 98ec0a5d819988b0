// Stand-in for the app's video player module (com.cyreto.libvideo): collects a player's URL, cover and
// callback and hands them to the player in build(); the touch and lock options change nothing here.
package com.cyreto.libvideo.videoplayer.builder;

import android.view.View;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumb;
    private String url;
    private SampleListener callBack;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumb = v; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { return this; }
    public GSYVideoOptionBuilder setSeekRatio(float r) { return this; }
    public GSYVideoOptionBuilder setUrl(String u) { url = u; return this; }
    public GSYVideoOptionBuilder setStandardVideoAllCallBack(SampleListener l) { callBack = l; return this; }
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, player.title);
        player.setThumbImageView(thumb);
        player.videoAllCallBack = callBack;
    }
}
