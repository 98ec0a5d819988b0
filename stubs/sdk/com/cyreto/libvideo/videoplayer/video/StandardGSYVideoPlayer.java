// Stand-in for the app's video player module (com.cyreto.libvideo): the player view the layouts name.
package com.cyreto.libvideo.videoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
}
