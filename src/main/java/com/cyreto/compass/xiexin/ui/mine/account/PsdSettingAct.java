/*
 * Lets the user set or change the account password. loadDataFromServer fetches the profile, and
 * when the profile holds a non-blank password it sets hasPsd and shows the old-password row.
 * onViewClicked, reached through tvSubmit, then requires the old password only in that case.
 * Validation runs top to bottom and stops at the first failing check with a toast, so each tap
 * shows at most one message. On success a dialog that cannot be dismissed asks the user to log in
 * again, and its button logs out.
 */
package com.cyreto.compass.xiexin.ui.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.UserBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class PsdSettingAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etPsdOld;
    EditTextWithDel etPsdNew;
    EditTextWithDel etPsdSure;
    TextView tvSubmit;
    LinearLayout llPsdOld;
    private UserBean bean;
    /**
     * Stays false until the profile arrives; a submit tap before then skips the old-password
     * checks and leaves "password" out of the request.
     */
    private boolean hasPsd = false;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_psd_setting,
                1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("修改密码");
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestMineInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                // A null or blank password leaves hasPsd false, so the old-password row stays
                // hidden.
                if (!ZStringUtil.isBlank(bean.getPassword())) {
                    hasPsd = true;
                }
                mDataManager.setViewVisibility(llPsdOld, hasPsd);
            }

            @Override
            public void onFail(String code) {
                super.onFail(code);

            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through PsdSettingAct$$ViewBinder, which also connects tvSubmit to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        Map<String, Object> map = new HashMap<>();
        // The old password row is only shown when the account already has a password
        if (hasPsd) {
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdOld))) {
                mDataManager.showToast("请输入旧密码");
                return;
            }
            // The length test follows the blank test. For example, "abc12" (5 chars) and a 13-char
            // entry both get the 6-12 message, while entries of exactly 6 and 12 pass.
            if (mDataManager.getValueFromView(etPsdOld).length() < 6 || mDataManager.getValueFromView(etPsdOld).length() > 12) {
                mDataManager.showToast("请输入6-12位密码");
                return;
            }
            // The allowed character set is decided by ZStringUtil.isPsdLetterDigit, not here.
            if (!ZStringUtil.isPsdLetterDigit(mDataManager.getValueFromView(etPsdOld))) {
                mDataManager.showToast("请使用数字与字母组成的密码");
                return;
            }
        }
        // The new password goes through the same three checks as the old one: not blank, 6 to 12
        // chars, then letters and digits.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdNew))) {
            mDataManager.showToast("请输入新密码");
            return;
        }
        if (mDataManager.getValueFromView(etPsdNew).length() < 6 || mDataManager.getValueFromView(etPsdNew).length() > 12) {
            mDataManager.showToast("请输入6-12位密码");
            return;
        }
        if (!ZStringUtil.isPsdLetterDigit(mDataManager.getValueFromView(etPsdNew))) {
            mDataManager.showToast("请使用数字与字母组成的密码");
            return;
        }
        // The confirmation is checked for blankness and length, and then must equal the new
        // password, which has already passed the character check.
        if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsdSure))) {
            mDataManager.showToast("请再次输入新密码");
            return;
        }
        if (mDataManager.getValueFromView(etPsdSure).length() < 6 || mDataManager.getValueFromView(etPsdSure).length() > 12) {
            mDataManager.showToast("请输入6-12位确认密码");
            return;
        }
        // Exact string comparison, so a new password of "abc123" with a confirmation of "abc124"
        // stops here.
        if (!mDataManager.getValueFromView(etPsdNew).equals(mDataManager.getValueFromView(etPsdSure))) {
            mDataManager.showToast("两次密码输入不一致");
            return;
        }
        if (!mDataManager.getValueFromView(etPsdNew).equals(mDataManager.getValueFromView(etPsdSure))) {
            mDataManager.showToast("两次密码输入不一致");
            return;
        }
        // The old password is sent only for accounts that already had one; first-time setting
        // sends only the new pair.
        if (hasPsd) {
            map.put("password", mDataManager.getValueFromView(etPsdOld));
        }
        map.put("newPassword", mDataManager.getValueFromView(etPsdNew));
        map.put("repeatPassword", mDataManager.getValueFromView(etPsdSure));
        mModel.request(apiService.requestPsdSetting(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // setCancelable(false) leaves the logout button as the only way out of the dialog.
                new UIAlertDialog(activity).builder().setCancelable(false)
                        .setMsg("密码修改成功，为了您的账号安全，请重新登录")
                        .setRightButton("去登录", v -> appUtils.appLogout(activity)).show();
            }

            @Override
            public void onFail(String code) {
                super.onFail(code);
            }
        }, 2);
    }
}
