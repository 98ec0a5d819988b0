/*
 * Second step of resetting the payment password. It reads the code that ForgetPayPsd1Act passed in
 * under "code". On submit it checks that both password inputs are filled and equal, then sends the
 * second input as paymentPassword together with the code as verifyCode. A successful reply shows a
 * toast and closes the screen, while a failure is left to the listener's default handling and the
 * screen stays open.
 */
package com.cyreto.compass.xiexin.ui.mine.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.znzpsdview.ZnzPsdView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPayPsd2Act extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_forget_pay_psd2,
                1};
    }

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzPsdView etPayPsd1;
    ZnzPsdView etPayPsd2;
    TextView tvSubmit;

    /**
     * Stays null when the intent has no "code" extra, and in that case it is put into the request
     * map as a null verifyCode.
     */
    private String code;

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("code")) {
            code = getIntent().getStringExtra("code");
        }
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("忘记支付密码");
    }

    public void onClick() {
        Map<String, Object> map = new HashMap<>();
        if (ZStringUtil.isBlank(etPayPsd1.getPassword())) {
            mDataManager.showToast("请输入新密码");
            return;
        }
        if (ZStringUtil.isBlank(etPayPsd2.getPassword())) {
            mDataManager.showToast("请确认新密码");
            return;
        }
        // The blank checks run first, so this comparison only happens once both inputs are
        // non-blank; a mismatch shows a toast and sends nothing.
        if (!etPayPsd1.getPassword().equals(etPayPsd2.getPassword())) {
            mDataManager.showToast("两次密码输入不一致");
            return;
        }
        map.put("paymentPassword", etPayPsd2.getPassword());
        map.put("verifyCode", code);
        mModel.request(apiService.requestPayPsdForget(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                mDataManager.showToast("重置成功");
                finish();
            }

            @Override
            public void onFail(String resultCode) {
                super.onFail(resultCode);
            }
        }, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind attaches the submit listener, so onClick cannot run before the password fields
        // it reads have been set.
        ButterKnife.bind(this);
    }
}
