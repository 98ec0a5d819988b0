/*
 * Second step of a password reset: the user enters a new password twice. Once the local checks
 * pass, the password is sent together with the phone number handed over in the intent. On success
 * the screen shows a toast, posts an EventRefresh with flag 273 on the default event bus and
 * closes. The fields come from the generated binder, called in onCreate, and its submit click runs
 * onClick.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Forget2Act extends BaseAppActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_forget_2, 5};
    }

    private String phone;
    EditTextWithDel etPsd;
    EditTextWithDel etPsdSure;
    TextView tvSubmit;

    @Override
    protected void initializeNavigation() {
        setTitleName("");
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeVariate() {
        // Without a "phone" extra the field stays null and is sent as null.
        if (getIntent().hasExtra("phone")) {
            phone = getIntent().getStringExtra("phone");
        }
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onClick() {
        // The checks run in order and stop at the first failure with a toast, so the user sees one
        // message per tap.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
            mDataManager.showToast("请输入密码");
            return;
        }
        // The length bounds are inclusive: 6 and 12 characters pass, while a 5-character password
        // fails here before the letter-digit check.
        if (mDataManager.getValueFromView(etPsd).length() < 6 || mDataManager.getValueFromView(etPsd).length() > 12) {
            mDataManager.showToast("请输入6-12位密码");
            return;
        }
        if (!ZStringUtil.isPsdLetterDigit(mDataManager.getValueFromView(etPsd))){
            mDataManager.showToast("请使用数字与字母组成的密码");
            return;
        }
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdSure))) {
            mDataManager.showToast("请确认密码");
            return;
        }
        // The confirmation is not passed to isPsdLetterDigit itself; the equality check below
        // makes it match the password already checked.
        if (mDataManager.getValueFromView(etPsdSure).length() < 6 || mDataManager.getValueFromView(etPsdSure).length() > 12) {
            mDataManager.showToast("请输入6-12位确认密码");
            return;
        }
        if (!mDataManager.getValueFromView(etPsd).equals(mDataManager.getValueFromView(etPsdSure))){
            mDataManager.showToast("两次密码输入不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", mDataManager.getValueFromView(etPsd));
        // Both the password and its repeat are sent, although they are equal by this point.
        params.put("repeatPassword", mDataManager.getValueFromView(etPsdSure));
        mModel.request(apiService.requestForgetPsd(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                mDataManager.showToast("密码修改成功,请重新登录");
                // This goes to any subscriber registered for EventRefresh, and ServiceListFrag
                // ignores it because it only acts on flag 262.
                EventBus.getDefault().post(new EventRefresh(273));
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        }, 2);
    }
}
