/*
 * Shows a document fetched from the server in a WebView. The inherited from string picks both the
 * screen title and the type parameter of a requestDictList call, and the returned content is
 * loaded into wvHtml. initializeView configures the WebView and keeps http and https links inside
 * it while sending other schemes to external apps. It also turns the back key into page-history
 * navigation and offers a long-press sheet that downloads a tapped image and saves it to the
 * gallery after a permission request. Pause, resume and destroy are forwarded to the WebView, and
 * the view fields are filled by ButterKnife in onCreate.
 */
package com.cyreto.compass.xiexin.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XieyiCommonAct extends BaseAppActivity {
    /**
     * These fields are filled by XieyiCommonAct$$ViewBinder and reset to null by its unbind; they
     * stay package-private so that binder, in the same package, can assign them directly.
     */
    View lineNav;
    LinearLayout llNetworkStatus;
    WebViewWithProgress wvHtml;
    ZnzRemind znzRemind;
    ZnzToolBar znzToolBar;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_xieyi, 1};
    }

    @Override
    protected void initializeVariate() {
        isOpenSdk = false;
    }

    @Override
    protected void initializeNavigation() {
        // The same from string also selects the request type in loadDataFromServer, so the title
        // and the fetched content stay tied together.
        setTitleName(from);
    }

    @Override
    protected void initializeView() {
        // Relies on wvHtml having been set by the view binder; a null field would fail on this
        // first call.
        WebSettings ws = wvHtml.getSettings();
        // 设置缩放工具
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport is switched on only from API 20 up; together with overview mode the page
        // is laid out at its viewport width and then zoomed out to fit the screen width.
        if (Build.VERSION.SDK_INT > 19) {
            ws.setUseWideViewPort(true);
        }
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true); // 允许使用javascript
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        ws.setAppCacheEnabled(true);
        ws.setDomStorageEnabled(true);

        ws.setAllowFileAccess(true);
        ws.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21; ALWAYS_ALLOW lets an https page load
            // http subresources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // This setter needs API 17, hence the check; with true, media in the page starts only
            // after a user gesture.
            ws.setMediaPlaybackRequiresUserGesture(true);
        }

        wvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                    // Returning true tells the WebView the URL was handled here, so it does not
                    // also load it itself.
                    return true;
                } catch (Exception e) {
                    mDataManager.showToast("未找到可打开该链接的应用");
                }
                // Reached only when startActivity throws, for example when no app handles the
                // scheme; true keeps the WebView from trying the URL itself.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; no prompt is shown to the user.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        wvHtml.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one back press, which also delivers an
                // ACTION_UP, steps back one page rather than two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && wvHtml.canGoBack()) {
                        wvHtml.goBack();
                        return true;
                    }
                }
                // When the page has no history, false leaves the back key to the activity, which
                // handles it as usual.
                return false;
            }
        });

        // A long press on an image, or on an image inside a link, opens a one-item action sheet;
        // other hit types show nothing.
        wvHtml.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取点击的图片的路径
                final WebView.HitTestResult hitTestResult = wvHtml.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    final List<String> options = new ArrayList<>();
                    // This label is also the case label in the click switch below, so both must
                    // change together.
                    options.add("保存图片到相册");
                    new UIActionSheetDialog(activity)
                            .builder()
                            .addSheetItemList(options, null,
                                    (which) -> {
                                        String item = options.get(which);
                                        switch (item) {
                                            case "保存图片到相册":
                                                final String picUrl = hitTestResult.getExtra();
                                                // 下载图片到本地
                                                try {
                                                    // A separate thread is needed because Glide's
                                                    // submit().get() blocks until the bitmap is ready
                                                    // and may not be called on the main thread.
                                                    new Thread(){
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                Bitmap bmp = Glide.with((Activity) activity).asBitmap()
                                                                        .load(picUrl)
                                                                        .submit()
                                                                        .get();
                                                                // The permission request, toast and dialog must run
                                                                // on the main thread, so the downloaded bitmap is
                                                                // handed back there.
                                                                runOnUiThread(()->{
                                                                    // RxPermissions emits one boolean that is true only
                                                                    // when all three permissions are granted.
                                                                    new RxPermissions(activity)
                                                                            .request(Manifest.permission.CAMERA,
                                                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                            .subscribe(granted -> {
                                                                                // Saving happens only after the grant; on refusal a
                                                                                // non-cancelable dialog offers the app's settings
                                                                                // page and the downloaded bitmap is dropped.
                                                                                if (granted) {//权限申请成功
                                                                                    //保存图片
                                                                                    BitmapUtil.saveImageToGallery(activity, bmp);
                                                                                    mDataManager.showToast("图片已保存至相册");
                                                                                } else {
                                                                                    //权限申请失败
                                                                                    new AlertDialog.Builder(activity)
                                                                                            .setTitle("权限申请")
                                                                                            .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                                                                            .setCancelable(false)
                                                                                            .setNegativeButton("取消", null)
                                                                                            .setPositiveButton("去设置", (dialogInterface, i) -> {
                                                                                                //打开应用设置页
                                                                                                mDataManager.openSettingPermissions(activity);
                                                                                            })
                                                                                            .show();
                                                                                }
                                                                            });
                                                                });
                                                            } catch (Exception e) {
                                                                // Download or decode failures end here and are only
                                                                // printed; the user sees no message.
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }.start();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                        }
                                    })
                            .show();
                }
                // Returning true consumes every long press, including ones not on an image, so the
                // WebView's own long-press handling does not run.
                return true;
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        // from must not be null, since switching on a null String throws NullPointerException.
        // "用户协议" and "服务协议" both send type 1 and "隐私政策" sends type 2; any other value sends the
        // request with no type parameter.
        switch (from) {
            case "用户协议":
                params.put("type", "1");
                break;
            case "服务协议":
                params.put("type", "1");
                break;
            case "隐私政策":
                params.put("type", "2");
                break;
        }
        mModel.request(apiService.requestDictList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // The data field is parsed into a SuperBean, and its softwareInfoContent string is
                // what wvHtml shows.
                SuperBean obj = JSONObject.parseObject(result.getString("data"), SuperBean.class);
                wvHtml.loadContent(obj.getSoftwareInfoContent());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView once the activity is gone; the null check skips it when
        // binding never happened.
        if (null != wvHtml) {
            wvHtml.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            // Forwarded so the WebView pauses together with the activity; onResume mirrors this.
            wvHtml.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            wvHtml.onResume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds XieyiCommonAct$$ViewBinder and runs its bind with this activity
        // as both target and view source, filling the five view fields.
        ButterKnife.bind(this);
    }

}
