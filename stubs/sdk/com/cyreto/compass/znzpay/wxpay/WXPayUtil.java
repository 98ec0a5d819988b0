// Stand-in for the app's payment module (com.cyreto.compass.znzpay), WeChat part: no WeChat client is
// reachable here, so every request comes back unpaid as the pay-failed event the screens listen for.
package com.cyreto.compass.znzpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyreto.compass.xiexin.event.EventPay;
import com.cyreto.compass.xiexin.event.EventTags;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class WXPayUtil {
    private static WXPayUtil instance;

    public static synchronized WXPayUtil getInstance(Activity activity) {
        if (instance == null) instance = new WXPayUtil();
        return instance;
    }

    public void startWXPay(Map<String, String> params) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new EventPay(EventTags.PAY_WX_FAIL)));
    }
}
