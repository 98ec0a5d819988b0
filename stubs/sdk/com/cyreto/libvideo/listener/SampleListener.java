// Stand-in for the app's video player module (com.cyreto.libvideo): player callbacks, each a no-op
// for the caller to override. objects[0] is the title, objects[1] the player.
package com.cyreto.libvideo.listener;

public class SampleListener {
    public void onPrepared(String url, Object... objects) {}
    public void onEnterFullscreen(String url, Object... objects) {}
    public void onAutoComplete(String url, Object... objects) {}
    public void onClickStartError(String url, Object... objects) {}
    public void onQuitFullscreen(String url, Object... objects) {}
}
