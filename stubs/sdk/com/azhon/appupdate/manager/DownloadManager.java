// Stand-in for AppUpdate 2.x's DownloadManager (com.azhon.appupdate): keeps the package's name and URL;
// download() fetches apkUrl off the main thread into the app's cache folder under apkName, then asks the
// system installer to open it through the app's FileProvider (declared in the manifest,
// res/xml/file_paths.xml).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;
    private Context context;
    private String apkName, apkUrl;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String s) { apkName = s; return this; }
    public DownloadManager setApkUrl(String s) { apkUrl = s; return this; }
    /**
     * In this stub the icon, toast, version, configuration and description setters only return
     * this; the library uses these values for its notification and update dialog.
     */
    public DownloadManager setSmallIcon(int id) { return this; }
    public DownloadManager setShowNewerToast(boolean b) { return this; }
    public DownloadManager setApkVersionCode(int code) { return this; }
    public DownloadManager setApkVersionName(String s) { return this; }
    public DownloadManager setConfiguration(UpdateConfiguration c) { return this; }
    public DownloadManager setApkDescription(String s) { return this; }

    public void download() {
        Context app = context.getApplicationContext();
        String url = apkUrl;
        File file = new File(app.getCacheDir(), apkName);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            } catch (IOException e) {
                // In this stub a failed download leaves no file and no message, unlike the
                // library, which reports the failure.
                file.delete();
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> app.startActivity(install));
        }).start();
    }
}
