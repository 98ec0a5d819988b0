/*
 * First step of resetting the payment password. On load it fetches the user's profile, saves it
 * and shows the phone number masked. The user can then request an SMS code for that number and
 * move on with the entered code. The resend click depends on the profile fetched in
 * loadDataFromServer, and a successful code request starts a 60-second countdown on the resend
 * view. Submitting passes the code to ForgetPayPsd2Act, and an EventBus subscription also closes
 * this screen when a matching refresh event arrives.
 */
package com.cyreto.compass.xiexin.ui.mine.pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPayPsd1Act extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_forget_pay_psd1,
                1};
    }

    TextView etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    TextView tvSubmit;

    private CountDownTimer timer;

    /**
     * Holds the profile from the last successful loadDataFromServer; it stays null until then,
     * which makes the resend click do nothing.
     */
    private SuperBean bean;

    @Override
    protected void initializeVariate() {
        // Counts down 60 000 ms in 1 000 ms ticks, and each tick shows the whole seconds left. For
        // example, 59 400 ms left shows 59, because the integer division truncates.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCode != null) {
                    // Clickable is set off on every tick so the resend view stays disabled through
                    // the whole countdown; onFinish turns it back on and restores the label.
                    tvCode.setClickable(false);
                    mDataManager.setValueToView(tvCode, millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                if (tvCode != null) {
                    tvCode.setClickable(true);
                    mDataManager.setValueToView(tvCode, "重新发送");
                }
            }
        };
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("忘记支付密码");
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestMineInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                bean = JSON.parseObject(jsonObject.getString("data"), SuperBean.class);
                appUtils.saveUserData(bean);
                // Only the masked form from ZStringUtil.getPhoneSigned is shown; the full number
                // stays in bean and is what the code request sends.
                mDataManager.setValueToView(etPhone, ZStringUtil.getPhoneSigned(bean.getPhonenumber()));

            }

            @Override
            public void onFail(String resultCode) {
                super.onFail(resultCode);
            }
        }, 3);
    }

    public void onClick(View view) {
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tvCode:
                // Without the profile there is no phone number to send, so a tap before
                // loadDataFromServer succeeds is ignored.
                if (bean == null) {
                    return;
                }
                map.put("phonenumber", bean.getPhonenumber());
                // The request carries the profile's phone number and the fixed verifyCodeType "3".
                map.put("verifyCodeType", "3");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        JSONObject object = JSON.parseObject(jsonObject.getString("object"));
                        // The countdown starts only in onSuccess, so a failed request leaves the
                        // resend view clickable for another try.
                        timer.start();
                        // prefill the code field with the returned "vstatus" value
                        try {
                            // Any exception while reading the field is caught and printed, and the
                            // toast and countdown already started stay in effect.
                            String vstatus = object.getString("vstatus");
                            mDataManager.setValueToView(etCode, vstatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String resultCode) {
                        super.onFail(resultCode);

                    }
                }, 2);
                break;
            case R.id.tvSubmit:
                // Only a blank check is made here; the code itself is next sent as verifyCode by
                // ForgetPayPsd2Act.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("code", mDataManager.getValueFromView(etCode));
                gotoActivity(ForgetPayPsd2Act.class, bundle);
                // Finishing here means that Back from the second step does not return to this
                // screen.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Cancelling stops a running countdown from calling onTick or onFinish on a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 273 closes the screen; EventRefresh events with any other flag are ignored.
        if (event.getFlag() == 273) {
            finish();
        }
    }
}
