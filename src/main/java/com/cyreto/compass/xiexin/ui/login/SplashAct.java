/*
 * Launch screen that gates entry on a stored agreement flag, IS_ARGEE_XIEYI. If the flag is
 * already true, it hides the agreement panel and, after one second, opens the home tab and
 * finishes. Otherwise it shows the panel with tappable privacy and service terms. Agreeing stores
 * the flag, calls the application's initPrivacySdk and launches, while cancelling just finishes.
 * The pending one-second delay is kept in launchSubscription so that onDestroy can drop it.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.AppApplication;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.BannerBean;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.xiexin.utils.ClickableSpanTouchListener;

import java.util.concurrent.TimeUnit;

import org.jsoup.helper.StringUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * SplashAct
 * 启动页
 */

public class SplashAct extends BaseAppActivity {
    ImageView ivImage;
    TextView tvXieyi;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llPricy;



    private BannerBean bean;
    private boolean isNoSplash;
    private boolean isClickImg;
    /**
     * Holds the one-second delay from doLaunch; it is unsubscribed in onDestroy so a destroyed
     * splash does not open the home tab.
     */
    private Subscription launchSubscription;

    @Override
    protected int[] getLayoutResource() {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new int[]{
                R.layout.act_splash
        };
    }

    @Override
    protected void initializeVariate() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            finish();
            return;
        }
        isOpenSdk = false;
    }


    @Override
    protected void initializeNavigation() {
        setSwipeBackEnable(false);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true,0.2f)
                .init();

    }



    @Override
    protected void initializeView() {
        if (StringUtil.isBlank(mDataManager.readCacheData("SPLASH_IMG_URL"))) {
            isNoSplash = true;
        }
        // Users who already agreed skip the panel and launch straight away; the span and button
        // setup below still runs either way.
        if (mDataManager.readBooleanCacheData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);
            doLaunch();
        } else {
            mDataManager.setViewVisibility(llPricy, true);
        }

        // str1 ends just before the two linked titles, so its length L is the offset that every
        // span below is measured from.
        String str1 = "我们依据最新的监管要求更新了《" + activity.getString(R.string.app_name) + "》的协议，特向您说明如下：你也可直接阅读";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str1 + "《隐私政策》和《服务协议》。");

        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                str1.length(), str1.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the link colour with the theme colour and removes the default
                // underline.
                ds.setColor(mDataManager.getColor(R.color.theme_color));
                ds.setUnderlineText(false); //没有下划线
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://policy.example/privacy.html");
                bundle.putString("title", "隐私政策");
                mDataManager.gotoActivity(WebViewAct.class, bundle);

            }
        };
        // Offsets with L = str1.length(): 《隐私政策》 is 6 characters at [L, L+6), 和 is at [L+6, L+7),
        // and 《服务协议》 is 6 characters at [L+7, L+13), followed by 。. Changing either title's text
        // means changing these counts.
        ssb.setSpan(clickableSpan, str1.length(), str1.length() + 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                str1.length() + 6, str1.length() + 6 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This colour span covers 7 characters, the service title plus the closing 。, while the
        // clickable span below covers only the 6 title characters.
        ssb.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)),
                str1.length() + 6 + 1, str1.length() + 6 + 1 + 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.theme_color));
                ds.setUnderlineText(false); //没有下划线
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(XieyiCommonAct.class, bundle);

            }
        };
        ssb.setSpan(clickableSpan1, str1.length() + 6 + 1, str1.length() + 6 + 1 + 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvXieyi.setText(ssb);
        tvXieyi.setOnTouchListener(new ClickableSpanTouchListener());

        // Declining hides the panel and closes the splash without storing the flag, so the panel
        // shows again on the next launch.
        tvCancel.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            finish();
        });

        tvSubmit.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            // The flag is saved before it is read back, so the check passes and initPrivacySdk
            // runs on each agreement tap; doLaunch then sees the same flag.
            mDataManager.saveBooleanCacheData("IS_ARGEE_XIEYI", true);
            if (mDataManager.readBooleanCacheData("IS_ARGEE_XIEYI")) {
                AppApplication.instance.initPrivacySdk();
            }

            doLaunch();
        });
    }

    private void doLaunch() {
        // Rechecks the flag so that the home screen is scheduled only after agreement; otherwise
        // the panel is shown.
        if (mDataManager.readBooleanCacheData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);

            // Observable.timer emits once after 1 second and completes. Completion is observed on
            // the main thread, where doGotoHome starts the activity.
            launchSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> {
                        doGotoHome();
                    })
                    .subscribe();

        } else {

            mDataManager.setViewVisibility(llPricy, true);

        }
    }


    private void doGotoHome(){
        // Finishing after starting home removes the splash from the back stack.
        mDataManager.gotoActivity(TabHomeAct.class);
        finish();
    }

    @Override
    protected void loadDataFromServer() {
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five view fields from SplashAct$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending one-second delay from calling doGotoHome on a finished
        // activity. The field is null if doLaunch never scheduled the delay.
        if (launchSubscription != null) {
            launchSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
