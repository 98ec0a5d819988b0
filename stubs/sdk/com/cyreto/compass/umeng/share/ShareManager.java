// Stand-in for the app's share module (com.cyreto.compass.umeng): no WeChat client is reachable here,
// so a share keeps what was asked (last*) and tells the user it did not go out.
package com.cyreto.compass.umeng.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareManager {
    private static ShareManager instance;
    public SHARE_MEDIA lastMedia;
    public ShareBean lastBean;
    public Bitmap lastImage;

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) instance = new ShareManager();
        return instance;
    }

    public void shareWeb(Activity activity, ShareBean bean, SHARE_MEDIA media) {
        lastBean = bean;
        lastImage = null;
        fail(activity, media);
    }

    public void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        lastBean = null;
        lastImage = bitmap;
        fail(activity, media);
    }

    private void fail(Activity activity, SHARE_MEDIA media) {
        lastMedia = media;
        Toast.makeText(activity, "分享失败：未找到微信", Toast.LENGTH_SHORT).show();
    }
}
