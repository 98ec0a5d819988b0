// Stand-in for AppUpdate 2.x's DownloadManager (com.azhon.appupdate): keeps the settings; download()
// records the request and fetches nothing (no network here).
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private static DownloadManager instance;
    public Context context;
    public String apkName, apkUrl, apkVersionName, apkDescription;
    public int smallIcon, apkVersionCode;
    public boolean showNewerToast;
    public UpdateConfiguration configuration;
    /** How many times download() was asked for. */
    public int downloadRequests;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String s) { apkName = s; return this; }
    public DownloadManager setApkUrl(String s) { apkUrl = s; return this; }
    public DownloadManager setSmallIcon(int id) { smallIcon = id; return this; }
    public DownloadManager setShowNewerToast(boolean b) { showNewerToast = b; return this; }
    public DownloadManager setApkVersionCode(int code) { apkVersionCode = code; return this; }
    public DownloadManager setApkVersionName(String s) { apkVersionName = s; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration c) { configuration = c; return this; }
    public DownloadManager setApkDescription(String s) { apkDescription = s; return this; }

    public void download() {
        downloadRequests++;
    }
}
