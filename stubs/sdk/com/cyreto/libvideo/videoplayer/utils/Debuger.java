// Stand-in for the app's video player module (com.cyreto.libvideo): its debug log.
package com.cyreto.libvideo.videoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String msg) { Log.e("libvideo", msg); }
}
