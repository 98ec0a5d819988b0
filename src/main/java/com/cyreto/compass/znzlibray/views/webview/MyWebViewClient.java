package com.cyreto.compass.znzlibray.views.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, makes each of its images report a tap to the "imagelistener" bridge.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistener.openImage(this.src);};}})()");
    }
}
