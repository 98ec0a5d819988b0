// Stand-in for the app's video player module (com.cyreto.libvideo): one decoder option; there is no decoder here.
package com.cyreto.libvideo.videoplayer.model;

public class VideoOptionModel {
    public VideoOptionModel(int category, String name, int value) {
    }
}
