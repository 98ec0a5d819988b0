// Stand-in for the app's video player module (com.cyreto.libvideo): one decoder option.
package com.cyreto.libvideo.videoplayer.model;

public class VideoOptionModel {
    public final int category, value;
    public final String name;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
