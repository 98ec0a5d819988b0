/*
 * Pays an order with WeChat Pay or Alipay: it asks the server for payment parameters for
 * currentOrderCode, hands them to the matching pay utility, and reports outcomes through the
 * abstract onPayResult. Subclasses set currentOrderCode, and order_res where needed, before
 * calling a handle method. WeChat outcomes arrive later as EventPay events, which is why the
 * activity registers with EventManager in onCreate and unregisters in onDestroy. Alipay outcomes
 * come back through a callback instead.
 */
package com.cyreto.compass.xiexin.base;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.event.EventPay;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.bean.WeixinBean;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppPayActivity extends BaseAppActivity {

    /**
     * Optional: Alipay sends it only when it is not blank, while WeChat always sends it.
     */
    protected String order_res;
    protected String currentOrderCode;

    @Override
    protected void initializeAppBusiness() {
        super.initializeAppBusiness();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread. Flag 5120 gives result 1, 5121 gives 2, and 5122 gives 11 and also
     * closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay event) {
        if (event.getFlag() == 5120) {
            onPayResult(1);
        }

        if (event.getFlag() == 5121) {
            onPayResult(2);
        }

        if (event.getFlag() == 5122) {
            onPayResult(11);
            finish();
        }
    }

    /**
     * Receives 1, 2 and 11 from EventPay and 3, 14 and 4 from Alipay; the subclass decides how
     * each is handled.
     */
    protected abstract void onPayResult(int payResult);

    public void handleWeixinPay() {
        Map<String, String> params = new HashMap<>();
        params.put("order_res", order_res);
        params.put("order_code", currentOrderCode);
        params.put("t", "APP");
        mModel.request(apiService.requestWeixinPayParams(params), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The "object" field holds a JSON string, which is mapped onto WeixinBean and then
                // copied into the key names passed to startWXPay.
                WeixinBean weixinBean = JSONObject.parseObject(response.getString("object"), WeixinBean.class);
                Map<String, String> wxMap = new HashMap<>();
                wxMap.put("appid", weixinBean.getAppid());
                wxMap.put("partnerid", weixinBean.getPartnerid());
                wxMap.put("prepayid", weixinBean.getPrepayid());
                wxMap.put("packageStr", weixinBean.getPackageStr());
                wxMap.put("nonceStr", weixinBean.getNonceStr());
                wxMap.put("timeStamp", weixinBean.getTimestamp());
                wxMap.put("paySign", weixinBean.getPaySign());
                // No result is reported here; the outcome comes back later as an EventPay to
                // onMessageEvent.
                WXPayUtil.getInstance(activity).startWXPay(wxMap);
            }

            @Override
            public void onFail(String des) {
                super.onFail(des);
            }
        });
    }

    public void handleAliPay() {
        Map<String, String> params = new HashMap<>();
        if (!ZStringUtil.isBlank(order_res)) {
            params.put("order_code", currentOrderCode);
            params.put("order_res", order_res);
        } else {
            params.put("order_code", currentOrderCode);
        }
        params.put("t", "APP");
        mModel.request(apiService.requestPayParams(params), new ZnzHttpListener() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The "object" string is passed to Alipay unchanged. The callback maps the
                        // text for success, cancel and failure to 3, 14 and 4, and any other text
                        // calls nothing.
                        AliPayUtil.getInstance(activity).startAliPay(response.getString("object"), payResult -> {
                            switch (payResult) {
                                case "支付成功":
                                    onPayResult(3);
                                    break;
                                case "支付取消":
                                    onPayResult(14);
                                    break;
                                case "支付失败":
                                    onPayResult(4);
                                    break;
                                default:
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onFail(String des) {
                        super.onFail(des);
                    }
                }
                , 2);
    }
}
