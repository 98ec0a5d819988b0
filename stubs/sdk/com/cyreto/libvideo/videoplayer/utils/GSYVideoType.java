// Stand-in for the app's video player module (com.cyreto.libvideo): the picture scaling type, which nothing draws here.
package com.cyreto.libvideo.videoplayer.utils;

public class GSYVideoType {
    public static void setShowType(int type) { }
}
