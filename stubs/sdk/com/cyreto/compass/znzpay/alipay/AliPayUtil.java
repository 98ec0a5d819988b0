// Stand-in for the app's payment module (com.cyreto.compass.znzpay), Alipay part: no Alipay client is
// reachable here, so every order comes back unpaid ("支付失败") through the caller's callback.
package com.cyreto.compass.znzpay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AliPayUtil {
    private static AliPayUtil instance;

    public interface OnAliPayListener {
        void onPayResult(String payResult);
    }

    public static synchronized AliPayUtil getInstance(Activity activity) {
        if (instance == null) instance = new AliPayUtil();
        return instance;
    }

    public void startAliPay(String orderInfo, OnAliPayListener listener) {
        // Answered on the main thread after the caller's code returns, as a payment app's answer would be.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult("支付失败"));
    }
}
