/*
 * Keeps no state of its own: everything comes from the intent during setup, and loadDataFromServer
 * and initializeVariate do nothing.
 */
package com.cyreto.compass.xiexin.ui.common;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

/**
 * Shows the web page of the "url" extra under the "title" extra (privacy links, banner H5 pages).
 */
public class WebViewAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra becomes an empty string, so setTitleName is never given null.
        setTitleName(title == null ? "" : title);
    }

    @Override
    protected void initializeView() {
        WebViewWithProgress wvHtml = findViewById(R.id.wvHtml);
        // The url extra is loaded once here; this class does not reload the page later.
        wvHtml.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void loadDataFromServer() {
    }
}
