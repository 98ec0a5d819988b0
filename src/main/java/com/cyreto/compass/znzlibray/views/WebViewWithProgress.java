/*
 * Extends WebView to show an HTML fragment with its images stretched to full width and their
 * addresses handed to a JavaScript bridge. Both constructors install a default WebChromeClient and
 * then apply fixed settings in initSetting, including a client that cancels SSL errors.
 * loadContent and loadContentWithSize both pass the HTML through getNewContent, which rewrites the
 * img tags with Jsoup, collects their src values with returnImageUrlsFromHtml, registers the
 * bridge, and swaps in a different WebViewClient. The text zoom is set only after the load call.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.socks.library.KLog;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.webview.MJavascriptInterface;
import com.cyreto.compass.znzlibray.views.webview.MyWebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 自定义WebView
 *
 */
public class WebViewWithProgress extends WebView {
  /**
   * Kept so that getNewContent can pass it to the JavaScript bridge it creates on every load.
   */
  private final Context context;

  public WebViewWithProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The context is stored before initSetting runs, and initSetting installs the first
    // WebViewClient.
    setWebChromeClient(new WebChromeClient());
    this.context = context;
    initSetting(this.context);
  }

  public WebViewWithProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWebChromeClient(new WebChromeClient());
    this.context = context;
    initSetting(this.context);
  }

  /**
   * 初始化设置
   *
   * @param context
   */
  private void initSetting(Context context) {
    WebSettings webSettings = getSettings();
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // Wide viewport is switched on only when the SDK level is above 19.
    if (Build.VERSION.SDK_INT > 19) {
      webSettings.setUseWideViewPort(true);
    }
    webSettings.setLoadWithOverviewMode(true);
    //  设置WebView是否允许执行JavaScript脚本
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);

    // This client applies only until the first load, because getNewContent replaces it with
    // MyWebViewClient.
    setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling the handler stops any page whose certificate fails from loading.
        handler.cancel();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }


      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets every link load inside this same view.
        return false;
      }
    });
  }

  /**
   * Unlike loadContent, this does not check for blank input. Size is a text zoom percentage, so
   * 100 leaves text unscaled and 150 makes it one and a half times larger.
   */
  public void loadContentWithSize(String content, int size) {
    loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
    if (Build.VERSION.SDK_INT > 19) {
      getSettings().setTextZoom(size);
    }
  }
  public void loadContent(String content) {
    // Blank content returns early and leaves the page that is already shown unchanged.
    if (ZStringUtil.isBlank(content)) {
      return;
    }
    loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
    if (Build.VERSION.SDK_INT > 19) {
      // A fixed 260 percent zoom draws text at 2.6 times its normal size.
      getSettings().setTextZoom(260);
    }
  }

  /**
   * Sets width 100% and height auto on every img element and serialises the document. That
   * serialised text is both scanned for image URLs and returned for loading.
   */
  private String getNewContent(String htmlText) {
    Document doc = Jsoup.parse(htmlText);
    Elements elements = doc.getElementsByTag("img");
    for (Element element : elements) {
      element.attr("width", "100%").attr("height", "auto");
    }
    KLog.e("doc.toString()---->" + doc.toString());
    // The URL array passed here is null when no image matched. The bridge is registered under the
    // name imagelistener.
    addJavascriptInterface(new MJavascriptInterface(context, returnImageUrlsFromHtml(doc.toString()), this), "imagelistener");
    setWebViewClient(new MyWebViewClient());
    return doc.toString();
  }


  /**
   * Scans raw HTML text with a case-insensitive regex and returns the src value of each img tag,
   * in document order.
   */
  public static String[] returnImageUrlsFromHtml(String htmlStr) {
    List<String> imgSrcList = new ArrayList<String>();
    //获取img标签正则
    // 1.首先通过img标签的正则表达式找到所有的img标签
    // 定义：<img\b[^>]*\bsrc\b\s*=\s*('|")?([^'"\n\r\f>]+(\.jpg|\.bmp|\.eps|\.gif|\.mif|\.miff|\.png|\.tif|\.tiff|\.svg|\.wmf|\.jpe|\.jpeg|\.dib|\.ico|\.tga|\.cut|\.pic|\b)\b)[^>]*>
    String patternStr = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
    //compile(String regex, int flags) 二进制掩码，Pattern.CASE_INSENSITIVE：大小写不敏感。
    Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
    Matcher m = pattern.matcher(htmlStr);
    String quote = null;
    String src = null;
    while (m.find()) {
      quote = m.group(1);
      // With a quoted src, group 2 stops at the quote, because quotes are excluded from its
      // characters. With an unquoted src, group 2 can run on past a space, so only the first
      // whitespace-separated token is kept. For example, src=a.png alt=x gives a.png.
      src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
      imgSrcList.add(src);
    }
    // When nothing matches, this returns null rather than an empty array.
    if (imgSrcList.size() == 0) {
      Log.e("imageSrcList", "资讯中未匹配到图片链接");
      return null;
    }
    return imgSrcList.toArray(new String[imgSrcList.size()]);
  }
}
