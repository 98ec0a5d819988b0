package com.cyreto.compass.znzlibray.views.imageloder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for Glide requests, written by hand in place of the class Glide's annotation
 * processor would generate: it hands out Glide's own request manager.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
