package com.cyreto.compass.znzlibray;

import android.app.Application;
import android.content.Context;

import com.cyreto.compass.znzlibray.common.DataManager;

/**
 * Base application. It keeps the application context for the library's static helpers and has
 * the cache manager ready when onCreate returns.
 */
public class ZnzApplication extends Application {
    private static Context context;
    protected DataManager mDataManager;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mDataManager = DataManager.getInstance(context);
    }
}
