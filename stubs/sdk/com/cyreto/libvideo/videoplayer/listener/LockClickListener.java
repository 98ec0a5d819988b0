// Stand-in for the app's video player module (com.cyreto.libvideo): told when the screen lock is toggled.
package com.cyreto.libvideo.videoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
