// Stand-in for the app's video player module (com.cyreto.libvideo): takes the decoder options (there is
// no decoder) and keeps the player that was last asked to play.
package com.cyreto.libvideo.videoplayer;

import com.cyreto.libvideo.videoplayer.model.VideoOptionModel;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    public GSYVideoPlayer current;

    public static GSYVideoManager instance() { return INSTANCE; }

    public void setOptionModelList(List<VideoOptionModel> list) { }
}
