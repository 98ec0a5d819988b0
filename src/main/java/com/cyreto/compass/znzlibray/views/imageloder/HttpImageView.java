package com.cyreto.compass.znzlibray.views.imageloder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * ImageView that loads an image url (or file path) with Glide, cut to the shape asked for.
 * The placeholder shows while loading and when the load fails.
 */
public class HttpImageView extends ImageView {

    public HttpImageView(Context context) {
        super(context);
    }

    public HttpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The application context: a load answered after the screen closed does not fail.
    private RequestBuilder<Drawable> request(String url) {
        return Glide.with(getContext().getApplicationContext()).load(url)
                .placeholder(R.mipmap.zhanweitupian).error(R.mipmap.zhanweitupian);
    }

    /**
     * A pending load must not later cover a picture set from resources (rows are reused).
     */
    @Override
    public void setImageResource(int resId) {
        Glide.with(getContext().getApplicationContext()).clear(this);
        super.setImageResource(resId);
    }

    /**
     * Round avatar.
     */
    public void loadHeaderImage(String url) {
        request(url).circleCrop().into(this);
    }

    public void loadSquareImage(String url) {
        request(url).centerCrop().into(this);
    }

    public void loadRectImage(String url) {
        request(url).centerCrop().into(this);
    }

    public void loadRoundImage(String url) {
        loadCornerImage(url, 4);
    }

    public void loadRoundImage(String url, int radiusDp) {
        loadCornerImage(url, radiusDp);
    }

    /**
     * Cropped to fill the view, with corners of the given radius in dp.
     */
    public void loadCornerImage(String url, int radiusDp) {
        request(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, DipUtil.dip2px(radiusDp)))).into(this);
    }
}
