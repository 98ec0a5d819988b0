// Stand-in for the app's video player module (com.cyreto.libvideo): collects a player's options and
// hands them to the player in build().
package com.cyreto.libvideo.videoplayer.builder;

import android.view.View;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumb;
    private boolean isTouchWiget, rotateViewAuto, showFullAnimation, needLockFull;
    private float seekRatio = 1;
    private String url;
    private SampleListener callBack;
    private LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumb = v; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { isTouchWiget = b; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { rotateViewAuto = b; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { showFullAnimation = b; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { needLockFull = b; return this; }
    public GSYVideoOptionBuilder setSeekRatio(float r) { seekRatio = r; return this; }
    public GSYVideoOptionBuilder setUrl(String u) { url = u; return this; }
    public GSYVideoOptionBuilder setStandardVideoAllCallBack(SampleListener l) { callBack = l; return this; }
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { lockClickListener = l; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, player.title);
        player.setThumbImageView(thumb);
        player.isTouchWiget = isTouchWiget;
        player.rotateViewAuto = rotateViewAuto;
        player.showFullAnimation = showFullAnimation;
        player.needLockFull = needLockFull;
        player.seekRatio = seekRatio;
        player.videoAllCallBack = callBack;
        player.lockClickListener = lockClickListener;
    }
}
