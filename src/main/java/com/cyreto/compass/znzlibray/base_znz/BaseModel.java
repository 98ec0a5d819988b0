/*
 * Subscribes each request on the io scheduler and handles its response on the main thread. The
 * JSON envelope is turned into onSuccess, onFail or a DataManager token timeout. Every
 * subscription goes into one CompositeSubscription, so MODestory cancels all pending requests at
 * once. Because a CompositeSubscription unsubscribes anything added after it was unsubscribed,
 * this model starts no further requests after that.
 */
package com.cyreto.compass.znzlibray.base_znz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs requests off the main thread and reads the envelope {"code","msg","data"} on it: code 0 or
 * 200 goes to onSuccess, 1001 and 1006 to the token timeout, any other code and transport errors to
 * onFail. Mode 2 shows a progress dialog while the request runs (only with an Activity context).
 */
public class BaseModel<T> {
    private final Context context;
    protected Object mView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseModel(Context context) {
        this(context, null);
    }

    public BaseModel(Context context, Object view) {
        this.context = context;
        this.mView = view;
    }

    public void request(Observable<ResponseBody> observable, ZnzHttpListener listener) {
        request(observable, listener, 1);
    }

    public void request(Observable<ResponseBody> observable, ZnzHttpListener listener, int mode) {
        // The dialog is made only in mode 2, and only for an Activity context, since a dialog
        // needs an activity window. It is created at once on the calling thread; mode 1 shows
        // nothing.
        ProgressDialog pd = mode == 2 && context instanceof Activity ? ProgressDialog.show(context, null, "加载中...") : null;
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    if (pd != null) pd.dismiss();
                })
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures reach onFail with the exception's message, which can
                        // be null.
                        e.printStackTrace();
                        if (pd != null) pd.dismiss();
                        listener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (pd != null) pd.dismiss();
                        JSONObject json;
                        try {
                            // string() reads the whole body. Text that cannot be parsed goes to
                            // onFail with the parser's message.
                            json = JSON.parseObject(responseBody.string());
                        } catch (Exception e) {
                            listener.onFail(e.getMessage());
                            return;
                        }
                        // The code is read as text, so a numeric 200 and the string "200" both
                        // match. {"code":1001} calls tokenTimeOut and no listener method, and
                        // {"code":500,"msg":"x"} calls onFail("x").
                        String code = json.getString("code");
                        if ("0".equals(code) || "200".equals(code)) {
                            listener.onSuccess(json);
                        } else if ("1001".equals(code)) {
                            DataManager.getInstance(context).tokenTimeOut(context);
                        } else if ("1006".equals(code)) {
                            DataManager.getInstance(context).tokenTimeOut(context, "您的账户不存在或者已被禁用");
                        } else {
                            listener.onFail(json.getString("msg"));
                        }
                    }
                }));
    }

    /** Called when the screen goes away: pending requests are dropped. */
    public void MODestory() {
        subscriptions.unsubscribe();
    }
}
