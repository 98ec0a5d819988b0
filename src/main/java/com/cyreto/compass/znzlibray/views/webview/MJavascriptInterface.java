package com.cyreto.compass.znzlibray.views.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cyreto.compass.znzlibray.common.DataManager;

import java.util.Arrays;
import java.util.List;

/**
 * Page script bridge ("imagelistener"): a tapped image of the page opens the preview of all the
 * page's images at the tapped one.
 */
public class MJavascriptInterface {
    private final Context context;
    private final String[] imageUrls;
    private final WebView webView;

    public MJavascriptInterface(Context context, String[] imageUrls, WebView webView) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.webView = webView;
    }

    @JavascriptInterface
    public void openImage(String img) {
        if (imageUrls == null) return;
        List<String> list = Arrays.asList(imageUrls);
        int position = Math.max(0, list.indexOf(img));
        // Called on the page's thread; the preview opens on the main thread.
        webView.post(() -> DataManager.getInstance(context).showImagePreviewMulti(context, list, position, webView));
    }
}
