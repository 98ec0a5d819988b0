/*
 * Sign-up form for a service: the user enters a name, a phone number and an optional remark, and
 * onClick validates them and posts a join request for the service in id_2. On success it posts an
 * EventRefresh with flag 262, which ServiceDetailAct handles by reloading, and then it closes.
 * Nothing is fetched on entry, since loadDataFromServer is empty.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServiceJoinAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvSubmit;
    EditText etName;
    EditText etPhone;
    EditText etRemark;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_join_add, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("报名");
        // Gives the status bar a white background with dark icons and turns on the library's
        // keyboard handling with input-mode value 21.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true, 21)
                .init();
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the super call and goes through ServiceJoinAct$$ViewBinder, so the
        // form fields and the submit click handler are in place before any tap.
        ButterKnife.bind(this);
    }

    public void onClick() {
        // Checks run in order and stop at the first failure with a toast: blank name, then blank
        // phone, then phone format. For example, a phone of 123 passes the blank check but fails
        // isMobile.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
            mDataManager.showToast("请输入姓名");
            return;
        }
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
            mDataManager.showToast("请输入手机号");
            return;
        }
        if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
            mDataManager.showToast("请输入正确的手机号");
            return;
        }
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("serveId", id_2);
        stringMap.put("userName", mDataManager.getValueFromView(etName));
        stringMap.put("phonenumber", mDataManager.getValueFromView(etPhone));
        // The remark key is sent only when the remark is non-blank, so an empty remark is left out
        // of the request entirely.
        if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etRemark))) {
            stringMap.put("serveApplyRemark", mDataManager.getValueFromView(etRemark));
        }
        mModel.request(apiService.requestServiceJoin(stringMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                mDataManager.showToast("报名成功");
                // tells ServiceDetailAct to reload
                EventBus.getDefault().post(new EventRefresh<>(262));
                finish();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 2);
    }
}
