/*
 * Runs the app's main screen: a bottom tab bar whose five radio buttons swap fragments in
 * main_container, plus a progress row for a background video upload. Each fragment is created on
 * first use and swapped in through FragmentUtil. currentIndex remembers the last tab that was
 * accepted, so a tab refused by the login check can be un-checked. loadDataFromServer fetches the
 * user profile and a coupon offer, but only for a logged-in user. EventBus messages drive logout,
 * jumps to the shop tab and the start of an upload, whose service reports progress back through
 * onReceiveResult.
 */
package com.cyreto.compass.xiexin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.bean.UploadStateBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.data.DataTabFrag;
import com.cyreto.compass.xiexin.ui.home.HomeFrag;
import com.cyreto.compass.xiexin.ui.mine.MineFrag;
import com.cyreto.compass.xiexin.ui.news.NewsTabFrag;
import com.cyreto.compass.xiexin.ui.shop.ShopHomeFrag;
import com.cyreto.compass.xiexin.ui.state.UploadResultReceiver;
import com.cyreto.compass.xiexin.ui.state.UploadVideoService;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Main Act
 * MainActivity各个碎片页面的切换
 */
public class TabHomeAct extends BaseAppActivity implements UploadResultReceiver.Receiver{

    /**
     * These fields are bound by TabHomeAct$$ViewBinder; they are null until bind runs and again
     * after unbind.
     */
    LinearLayout mainContainer;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    LinearLayout llMiddle;
    RadioButton radioButton4;
    RadioButton radioButton5;
    RadioGroup radioGroup;
    private FragmentManager fragmentManager;
    private FragmentUtil fragmentUtil;
    private NewsTabFrag newsTabFrag;
    private DataTabFrag dataFrag;
    private ShopHomeFrag shopFrag;
    private MineFrag mineFrag;
    private HomeFrag homeFrag;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until the
     * first press.
     */
    private long mExitTime;
    private int currentIndex=1;//判断当前的点击项(1首页2消息3数据4商城5我的)
    HttpImageView ivImage;
    BGAProgressBar bgaProgress;
    LinearLayout llProgess;
    /**
     * A new receiver is created for every upload start, and onDestroy detaches this activity from
     * it.
     */
    private UploadResultReceiver mReceiver;
    /**
     * Pending one-second timer that shows the coupon popup; it is kept so onDestroy can cancel it.
     */
    private Subscription couponSub;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();

        // With a blank from, the home tab opens, and "商城" opens the shop tab. Any other value adds
        // no fragment and checks no button, leaving currentIndex at 1.
        if (ZStringUtil.isBlank(from)){
            if (homeFrag == null) {
                homeFrag = new HomeFrag();
            }
            // The first fragment is added directly rather than through switchContent, so mContent
            // is assigned by hand to match what is showing.
            fragmentManager.beginTransaction().add(R.id.main_container,homeFrag).commit();
            fragmentUtil.mContent = homeFrag;
            // Checking the button in code does not fire its click listener, so onClick does not
            // run here.
            radioButton1.setChecked(true);
        }else{
            switch (from) {
                case "商城":
                    if (shopFrag == null) {
                        shopFrag = new ShopHomeFrag();
                    }
                    fragmentManager.beginTransaction().add(R.id.main_container,shopFrag).commit();
                    fragmentUtil.mContent = shopFrag;
                    currentIndex = 4;
                    radioButton4.setChecked(true);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void loadDataFromServer() {
        // The version check runs for every user. The two requests below run only when logged in,
        // and they complete in no fixed order.
        appUtils.doCheckVersion(activity);
        if(!mDataManager.isLogin())return;

        HashMap<String ,Object> _params0 = new HashMap<>();
        mModel.request(apiService.requestMineInfo(_params0), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject tag) {
                super.onSuccess(tag);
                // The profile under data is saved, and its user id is passed to loginHuanxin.
                SuperBean bean = JSON.parseObject(tag.getString("data"), SuperBean.class);
                appUtils.saveUserData(bean);
                AppUtils.getInstance(activity).loginHuanxin(bean.getUserId());
            }
            @Override
            public void onFail(String tag) {
                super.onFail(tag);
            }
        });

        HashMap<String ,Object> params0 = new HashMap<>();
        mModel.request(apiService.requestCouponZeng(params0), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject tag) {
                super.onSuccess(tag);
                // Only the string "1" counts as having coupons; null, blank or any other value
                // shows nothing.
                String isSuccess = responseData.getString("isSuccess");
                if(!ZStringUtil.isBlank(isSuccess)&&isSuccess.equals("1")){
                    //1是有券
                    List<SuperBean> list = JSONArray.parseArray(responseData.getString("couponRespList"), SuperBean.class);
                    // The timer emits once after one second and then completes, so the popup,
                    // anchored to llMiddle, appears once on the main thread. couponSub lets
                    // onDestroy cancel the timer if the activity goes away first.
                    couponSub = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
                        PopupWindowManager.getInstance(activity).showPopCouponZeng(llMiddle,list, null);
                    }).subscribe();
                }
            }
            @Override
            public void onFail(String tag) {
                super.onFail(tag);
            }
        });
    }

    /**
     * 双击退出程序
     *
     */
    @Override
    public void onBackPressed() {
        //判断2次点击事件时间
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            // A gap of more than 2000 ms only shows the toast and restarts the window; this
            // includes the first press, when mExitTime is 0. For example, presses at t and t+1500
            // finish the activity, while presses at t and t+2500 show the toast twice.
            DataManager.getInstance(this).showToast(R.string.app_exit_again);
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * 处理点击登录拦截过后的点击事件
     */
    private void doCurrentIndex(){
        // Called when the login check refuses tab 3 or 5, after the tapped button has already
        // become checked. Re-checking the button for currentIndex reverts the bar. For example, on
        // tab 2, tapping tab 5 while logged out re-checks radioButton2, and currentIndex stays 2.
        switch (currentIndex) {
            case 1:
                radioButton1.setChecked(true);
                break;
            case 2:
                radioButton2.setChecked(true);
                break;
            case 3:
                radioButton3.setChecked(true);
                break;
            case 4:
                radioButton4.setChecked(true);
                break;
            case 5:
                radioButton5.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * @desc 判断是否登录并且处理点击事件
     *
     */
    public void onClick(View view) {
        // Each case creates its fragment on first use, shows it and records its index. Later taps
        // reuse the same instance.
        switch (view.getId()) {
            case R.id.radioButton1:
                if (homeFrag == null) {
                    homeFrag = new HomeFrag();
                }
                fragmentUtil.switchContent(homeFrag,R.id.main_container, fragmentManager);
                currentIndex = 1;
                break;
            case R.id.radioButton2:
                if (newsTabFrag == null) {
                    newsTabFrag = new NewsTabFrag();
                }
                fragmentUtil.switchContent(newsTabFrag, R.id.main_container, fragmentManager);
                currentIndex = 2;
                break;
            case R.id.radioButton3:
                // A refused login returns before the event post below, so neither the fragment nor
                // currentIndex changes.
                if (!appUtils.doLoginJudge(activity)) {
                    doCurrentIndex();
                    return;
                }
                if (dataFrag == null) {
                    dataFrag = new DataTabFrag();
                }
                fragmentUtil.switchContent(dataFrag, R.id.main_container, fragmentManager);
                currentIndex = 3;
                break;
            case R.id.radioButton4:
                if (shopFrag == null) {
                    shopFrag = new ShopHomeFrag();
                }
                fragmentUtil.switchContent(shopFrag, R.id.main_container, fragmentManager);
                currentIndex = 4;
                break;
            case R.id.radioButton5:
                if (!appUtils.doLoginJudge(activity)) {
                    doCurrentIndex();
                    return;
                }
                if (mineFrag == null) {
                    mineFrag = new MineFrag();
                }
                fragmentUtil.switchContent(mineFrag, R.id.main_container, fragmentManager);
                currentIndex = 5;
                break;
            default:
                break;
        }
        // This event is posted after every click that the login check does not refuse, including a
        // repeat tap on the current tab and a click on llMiddle.
        EventBus.getDefault().post(new EventRefresh(290));
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_tab};
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // 不保存状态
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes both onMessageEvent subscribers live until onDestroy unregisters
        // them.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (couponSub != null) {
            couponSub.unsubscribe();
        }
        if (mReceiver != null) {
            mReceiver.setReceiver(null);
        }
    }

    /**
     * 接收token失效的消息事件，提示登录
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Any other flag is ignored.
        if (event.getFlag() == 589824) {
            appUtils.appLogout(activity);
        }
    }
    /**
     * 接收切换到商城或开始上传视频的消息事件
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Switches to the shop tab as a tap would, but also checks radioButton4 because no click
        // happened; no refresh event is posted.
        if (event.getFlag() == 272) {
            if (shopFrag == null) {
                shopFrag = new ShopHomeFrag();
            }
            fragmentUtil.switchContent(shopFrag, R.id.main_container, fragmentManager);
            currentIndex = 4;
            radioButton4.setChecked(true);
        }
        if (event.getFlag() == 297) {
            // An event with flag 297 must carry an UploadStateBean as its bean, or this cast
            // throws.
            UploadStateBean bean= (UploadStateBean) event.getBean();
            // The Handler is created on the main thread, since this subscriber runs there. The
            // receiver goes to the service in the intent together with the bean.
            mReceiver = new UploadResultReceiver(new Handler());
            mReceiver.setReceiver(this);
            Intent intent = new Intent(Intent.ACTION_SYNC, null,activity, UploadVideoService.class);
            intent.putExtra("bean", bean);
            intent.putExtra("receiver", mReceiver);
            activity.startService(intent);

            // The progress row is shown as soon as the service is asked to start, and the bean's
            // video URL is loaded into ivImage as a rounded image.
            mDataManager.setViewVisibility(llProgess,true);
            ivImage.loadRoundImage(bean.getVideoUrl());
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        // Code 0 carries progress in result, which reads as 0 if absent. Code 1 means finished: it
        // refreshes the home page and hides the progress row. Code 2 means failed: it hides the row.
        switch (resultCode) {
            // Any code other than 0, 1 or 2 is ignored.
            case 0:
                int result = data.getInt("result");
                KLog.e("result---->"+result);
                bgaProgress.setProgress(result);
                break;
            case 1:
                EventBus.getDefault().post(new EventRefresh(258));//刷新首页
                mDataManager.setViewVisibility(llProgess,false);
                mDataManager.showToast("发布成功");
                break;
            case 2:
                mDataManager.setViewVisibility(llProgess,false);
                break;
        }
    }
}
