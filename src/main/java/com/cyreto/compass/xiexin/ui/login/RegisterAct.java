/*
 * Registration screen where the user enters a phone number, requests an SMS code and types a
 * password twice. A single onClick handles the code, submit and back buttons by view id. A
 * successful code request starts a 60-second countdown that relabels the code button and makes it
 * untappable until the countdown ends. A successful registration saves the returned user and
 * token, registers a chat account, marks the user logged in and replaces the whole activity stack
 * with the home tab. onDestroy cancels the countdown.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.socks.library.KLog;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 *
 */

public class RegisterAct extends BaseAppActivity {
    /**
     * View fields are filled by RegisterAct$$ViewBinder when ButterKnife.bind runs, and its unbind
     * sets them to null.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;

    EditTextWithDel etPsd;
    EditTextWithDel etPsdSure;

    TextView tvLogin;
    TextView tvBack;

    /**
     * Countdown for the resend button. It is built in initializeVariate, started from each
     * successful code request and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields above; onClick and the timer callbacks read them.
        ButterKnife.bind(this);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_register,
                5
        };
    }

    @Override
    protected void initializeVariate() {
        // 60000 ms in total, with a tick about every 1000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null check skips the update once the view field is null. For example, 45000
                // ms left gives 45000 / 1000 = 45, shown as "45s后重新发送"; integer division
                // truncates, so 45999 ms also shows 45.
                if (tvCode != null) {
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode,
                            millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (tvCode != null) {
                    // Makes the button tappable again and shows the resend label once the 60 s
                    // have run out.
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode,
                            "重新发送");
                }
            }
        };
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void loadDataFromServer() {
    }

    public void onClick(View view) {
        // A fresh params map is made per click, and only the branch that sends a request fills it.
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCode:
                // Phone checks run in order, blank first and then format; only a number that
                // passes both is sent.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                } else if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                } else {
                    params.put("phonenumber", mDataManager.getValueFromView(etPhone));
                    // verifyCodeType is sent as the fixed string "1" for this screen's code
                    // request.
                    params.put("verifyCodeType", "1");

                    mModel.request(apiService.requestCode(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject responseData) {
                            super.onSuccess(responseData);

                            mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");

                            // The response's "object" field is itself parsed as JSON. The
                            // countdown is started only from this success callback, never from
                            // onFail.
                            JSONObject responseData1 = JSON.parseObject(responseData.getString("object"));
                            timer.start();

                            //自动填充验证码
                            String vstatus;
                            try {
                                // The vstatus value from that object is copied into the code
                                // field. If the object is missing, getString throws; the exception
                                // is caught and printed, and the countdown has already started.
                                vstatus = responseData1.getString("vstatus");
                                mDataManager.setValueToView(etCode, vstatus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                        }
                    });

                }
                break;
            case R.id.tvLogin:

                // Checks run top to bottom, and the first failing one shows its toast and stops,
                // so nothing is sent until all of them pass.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                } else if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                } else if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                } else if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
                    mDataManager.showToast("请输入密码");
                } else if (mDataManager.getValueFromView(etPsd).length() < 6 || mDataManager.getValueFromView(etPsd).length() > 12) {
                    mDataManager.showToast("请输入6-12位密码");
                } else if (!ZStringUtil.isPsdLetterDigit(mDataManager.getValueFromView(etPsd))) {
                    mDataManager.showToast("请使用数字与字母组成的密码");
                } else if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdSure))) {
                    mDataManager.showToast("请确认密码");
                } else if (mDataManager.getValueFromView(etPsdSure).length() < 6 || mDataManager.getValueFromView(etPsdSure).length() > 12) {
                    mDataManager.showToast("请输入6-12位确认密码");
                } else if (!mDataManager.getValueFromView(etPsd).equals(mDataManager.getValueFromView(etPsdSure))) {
                    mDataManager.showToast("两次密码输入不一致");
                } else {
                    // Both password fields are sent, along with the phone number and the code.
                    params.put("phonenumber", mDataManager.getValueFromView(etPhone));
                    params.put("password", mDataManager.getValueFromView(etPsd));
                    params.put("verifyPassword", mDataManager.getValueFromView(etPsdSure));
                    params.put("verifyCode", mDataManager.getValueFromView(etCode));

                    mModel.request(apiService.requestRegister(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject responseData) {
                            super.onSuccess(responseData);

                            // The user record comes from the "data" field, and the token comes
                            // from the top-level "token" field of the same response.
                            SuperBean bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);
                            appUtils.saveUserData(bean);

                            // Chat account registration is asynchronous. The cache writes and
                            // navigation below run without waiting for its callback, and
                            // loginHuanxin is called only if it succeeds.
                            ChatClient.getInstance().register(bean.getUserId(), "123456", new Callback() {
                                @Override
                                public void onSuccess() {
                                    KLog.e("环信客服注册成功");
                                    appUtils.loginHuanxin(bean.getUserId());
                                }

                                @Override
                                public void onError(int code, String error) {
                                    KLog.e("login fail,code:" + code + ",error:" + error);
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }
                            });

                            String token = responseData.getString("token");

                            // These three entries record the session: the token, the phone number
                            // as account, and is_login set to true.
                            mDataManager.saveCacheData("token_znz", token);
                            mDataManager.saveCacheData("account", mDataManager.getValueFromView(etPhone));
                            mDataManager.saveBooleanCacheData("is_login", true);

                            // Opens the home tab on a cleared stack, then ends the remaining
                            // tracked activities and this one, so back does not return to
                            // registration.
                            mDataManager.gotoActivityWithClearStack(TabHomeAct.class);
                            ActivityStackManager.getInstance().killAllActivity();
                            activity.finish();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                            // hidePd is called only on the failure path; on success the activity
                            // finishes instead.
                            hidePd();
                        }
                    }, 2);

                }
                break;
            case R.id.tvBack:
                // Back closes this screen and returns to whatever started it.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching tvCode after the activity is gone. The null
        // check covers a timer that was never built.
        if (timer != null) {
            timer.cancel();
        }
    }
}
