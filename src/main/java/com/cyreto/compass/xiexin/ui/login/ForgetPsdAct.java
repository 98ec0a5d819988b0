/*
 * Runs the forgot-password screen: requesting an SMS code for a phone number, then submitting the
 * phone, code and new password to reset the password. Both buttons route to onClick, which checks
 * the inputs in order and sends one request through the base class's mModel and apiService. A
 * successful code request starts a 60-second CountDownTimer that keeps the code button disabled
 * and shows the seconds left. A successful reset shows a toast and closes the screen. The activity
 * also registers on the event bus from onCreate to onDestroy, and closes itself when it receives a
 * refresh event with one particular flag.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPsdAct extends BaseAppActivity {

    View lineNav;
    EditTextWithDel etCode;
    ZnzToolBar znzToolBar;
    TextView tvCode;
    EditTextWithDel etPhone;
    EditTextWithDel etPsd;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvSubmit;

    @Override
    protected int[] getLayoutResource() {
        // The second array entry is read by BaseAppActivity together with the layout id.
        return new int[]{R.layout.act_forget_1, 5};
    }

    @Override
    protected void initializeVariate() {
        // The timer is built once and reused; each successful code request calls start(), which
        // restarts the full 60 seconds.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after unbind has nulled the views, so a null view is skipped.
                if (tvCode != null) {
                    tvCode.setClickable(false);
                    // Integer division gives whole seconds, so 42500 ms left shows as "42s…".
                    mDataManager.setValueToView(tvCode,(millisUntilFinished / 1000) + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (tvCode != null) {
                    // The button is clickable again only after the full countdown ends.
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode,"重新发送");
                }
            }
        };

    }
    @Override
    protected void initializeNavigation() {
        setTitleName("");
        ImmersionBar.with(this).statusBarColor(R.color.white).transparentStatusBar().statusBarDarkFont(true,0.2f).init();

    }
    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }

    /**
     * One Map is built per click and filled only by the branch that sends a request.
     */
    public void onClick(View view) {
        Map<String,String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCode:
                // Both checks run before anything is sent: a blank number and a number that fails
                // isMobile each stop with their own toast.
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                if(!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请输入正确的手机号码");
                    return;
                }
                map.put("phonenumber",mDataManager.getValueFromView(etPhone));
                map.put("verifyCodeType","2");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        // The timer starts only on success, so a failed request leaves the button
                        // clickable at once.
                        JSONObject object= JSON.parseObject(result.getString("object"));
                        timer.start();
                        // Any exception from reading the returned object is printed and swallowed,
                        // so the toast and the countdown stay in effect.
                        try {
                            // fill the code field with the value returned by the server
                            String vstatus = object.getString("vstatus");
                            mDataManager.setValueToView(etCode, vstatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
            case R.id.tvSubmit:
                // The checks run in a fixed order (phone blank, phone format, code blank, password
                // blank), and the first failure shows its toast and returns without a request. The
                // password is checked only for being blank.
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if(!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))){
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))){
                    mDataManager.showToast("请输入验证码");
                    return;
                }
                if(ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))){
                    mDataManager.showToast("请输入密码");
                    return;
                }
                map.put("phonenumber",mDataManager.getValueFromView(etPhone));
                map.put("verifyCode",mDataManager.getValueFromView(etCode));
                map.put("password",mDataManager.getValueFromView(etPsd));
                // The base listener's onSuccess and onFail run first in both overrides, so a
                // failed reset goes only through ZnzHttpListener's handling.
                mModel.request(apiService.requestForgetPsd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", mDataManager.getValueFromView(etPhone));
                        bundle.putString("code", mDataManager.getValueFromView(etCode));
                        mDataManager.showToast("修改成功");
                        // Closing the activity also cancels the timer and unregisters the event
                        // bus, through onDestroy.
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
        }
    }

    /**
     * This is null until initializeVariate runs, which is why onDestroy checks it first.
     */
    private CountDownTimer timer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so the subscriber below
        // receives events only while the activity exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (timer != null) {
            // Cancelling stops further onTick and onFinish calls once the activity is gone.
            timer.cancel();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Events with any other flag are ignored.
        if (eventRefresh.getFlag() == 273) {
            finish();
        }
    }
}
