// Stand-in for the app's video player module (com.cyreto.libvideo): the picture scaling type.
package com.cyreto.libvideo.videoplayer.utils;

public class GSYVideoType {
    public static int showType;

    public static void setShowType(int type) { showType = type; }
}
