// Stand-in for the app's video player module (com.cyreto.libvideo): a plain view that keeps its URL,
// title and cover and plays nothing; the play calls only record the player's state.
package com.cyreto.libvideo.videoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.GSYVideoManager;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;

/**
 * Draws a black frame with a cover container and a fullscreen button in its bottom end corner. The
 * play calls move currentState only between normal, preparing and pause. startPlayLogic registers
 * the player as the manager's current one, and releaseAllVideos sets that player back to normal
 * and clears it. Fullscreen is only a flag plus the listener's enter and quit callbacks.
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0, STATE_PREPARING = 1, STATE_PAUSE = 5;
    public String url, title;
    public int currentState = STATE_NORMAL;
    public boolean fullscreen;
    public SampleListener videoAllCallBack;
    private final FrameLayout thumbContainer;
    private final ImageView fullscreenButton;

    public GSYVideoPlayer(Context context) { this(context, null); }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public View getFullscreenButton() { return fullscreenButton; }

    /** Shows the given view as the cover in place of the picture. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        currentState = STATE_NORMAL;
    }

    /** Asked to play: there is no decoder here, so the player stays preparing and is never prepared. */
    public void startPlayLogic() {
        currentState = STATE_PREPARING;
        GSYVideoManager.instance().current = this;
    }

    public void onVideoPause() {
        if (currentState == STATE_PREPARING) currentState = STATE_PAUSE;
    }

    public void onVideoResume() {
        if (currentState == STATE_PAUSE) currentState = STATE_PREPARING;
    }

    public void startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        fullscreen = true;
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, this);
    }

    /** Follows a rotation into or out of fullscreen while the orientation helper is enabled. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        if (orientationUtils != null && !orientationUtils.isEnable()) return;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            startWindowFullscreen(activity, true, true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen) {
            fullscreen = false;
            if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.current != null) manager.current.currentState = STATE_NORMAL;
        manager.current = null;
    }
}
