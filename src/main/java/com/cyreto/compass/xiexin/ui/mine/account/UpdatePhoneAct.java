/*
 * Changes the account's phone number in two steps, both handled by onClick. tvCode asks the server
 * to send an SMS code to the entered number, and tvSubmit sends the number together with that
 * code. Both steps first check the number (blank, then ZStringUtil.isMobile) and stop at the first
 * failure with a toast. A 60-second CountDownTimer built in initializeVariate locks the send
 * button after a successful send, and onDestroy cancels it. The activity also closes itself when
 * an EventRefresh with flag 273 arrives.
 */
package com.cyreto.compass.xiexin.ui.mine.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePhoneAct extends BaseAppActivity {
    EditTextWithDel etPhone;
    EditTextWithDel etCode;
    TextView tvCode;
    TextView tvSubmit;
    /**
     * Created once and reused; each successful send calls start on this same instance.
     */
    private CountDownTimer timer;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_update_phone,
                1};
    }

    @Override
    protected void initializeVariate() {
        // The timer runs 60,000 ms with a tick every 1,000 ms. The label uses integer division, so
        // a tick at 59,987 ms left shows "59s后重新发送".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks run on a schedule that does not follow the view, so each callback checks
                // that tvCode is still set before touching it.
                if (tvCode != null) {
                    // Clickability is reapplied on every tick, and only onFinish restores it.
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
        setTitleName("修改手机号");
    }

    @Override
    protected void loadDataFromServer() {
    }

    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        switch (v.getId()) {
            case R.id.tvCode:
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号码");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号码");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                map.put("type", "1");
                mModel.request(apiService.requestCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        mDataManager.showToast("短信验证码已发送到您的手机，请注意查收");
                        JSONObject json = JSON.parseObject(jsonObject.getString("object"));
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button clickable for another try.
                        timer.start();
                        try {
                            String vstatus = json.getString("vstatus");
                            mDataManager.setValueToView(etCode, vstatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                }, 2);
                break;
            // The code is only checked for blankness here; whether it matches is left to the
            // server.
            case R.id.tvSubmit:
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCode))) {
                    mDataManager.showToast("请输入验证码");
                    return;
                }
                map.put("phone", mDataManager.getValueFromView(etPhone));
                // The entered code is sent under the "vstatus" key, the same name the send
                // response uses.
                map.put("vstatus", mDataManager.getValueFromView(etCode));
                mModel.request(apiService.requestUpdatePhone(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        new UIAlertDialog(activity).builder().setCancelable(false)
                                .setMsg("手机号更换成功，为了您的账号安全，请重新登录")
                                .setRightButton("重新登录", v1 -> appUtils.appLogout(activity)).show();
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                }, 2);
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
        // Cancelling stops further ticks once the activity is gone; the null check covers a
        // destroy that comes before initializeVariate has run.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // Other flags are ignored; this one closes the screen.
            case 273:
                finish();
                break;
        }
    }
}
