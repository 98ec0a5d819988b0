package com.cyreto.compass.znzlibray.network.znzhttp;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;

/**
 * Callback of a BaseModel request. Subclasses call super first: onSuccess fills responseData with
 * the envelope's "data" object (empty when data is not an object), onFail shows the message.
 */
public abstract class ZnzHttpListener {
    protected JSONObject responseData;

    public void onSuccess(JSONObject response) {
        Object data = response.get("data");
        responseData = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    public void onFail(String msg) {
        DataManager.getInstance(ZnzApplication.getContext()).showToast(msg);
    }
}
