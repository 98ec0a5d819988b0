/*
 * Shows the app's contact details. initializeView writes the app name and version label and
 * underlines the four contact text views. loadDataFromServer fetches system dictionary entries of
 * type "5", matches each entry's code to WeChat, QQ, phone or email, keeps the value in a field
 * and shows it. onClick acts on those stored values: it copies WeChat or QQ to the clipboard with
 * a toast, dials the phone, or opens mail. The four string fields are shared between the callback
 * and onClick and stay null until a response arrives.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContantUsAct extends BaseAppActivity {

    /**
     * Written only by the success callback in loadDataFromServer and read only by onClick.
     */
    private String wechat, qq;
    private String email;
    private String phone;

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.ivLogo)
    HttpImageView ivLogo;
    @Bind(R.id.tvVer)
    TextView tvVer;
    @Bind(R.id.tvWx)
    TextView tvWx;
    @Bind(R.id.tvQQ)
    TextView tvQQ;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvEmail)
    TextView tvEmail;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_contant_us,
                1
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("联系我们");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Same label format as the about screen: app name, " V", then the version name.
        mDataManager.setValueToView(tvVer, getString(R.string.app_name) + " V" + ZStringUtil.getVersionName(context));
        // setFlags replaces all paint flags with the underline flag alone and clears anti-aliasing
        // with the rest, so the next line turns it back on for each view.
        tvQQ.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvQQ.getPaint().setAntiAlias(true);//抗锯齿
        tvWx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvWx.getPaint().setAntiAlias(true);//抗锯齿
        tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvEmail.getPaint().setAntiAlias(true);//抗锯齿
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvPhone.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        // Unlike AboutUsAct, the params go out as a JSON object, and the entries are read from the
        // response's "object" member as a list.
        mModel.request(apiService.requestDictSystemList(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                List<SuperBean> list = JSON.parseArray(jsonObject.getString("object"), SuperBean.class);
                // Codes are matched exactly and case-sensitively. Entries with other codes are
                // skipped, and if two entries share a code, the later one overwrites the field and
                // the text.
                for (SuperBean bean : list) {
                    if (bean.getCode().equals("qq")) {
                        qq = bean.getValue();
                        mDataManager.setValueToView(tvQQ, qq);
                    }
                    if (bean.getCode().equals("wechat")) {
                        wechat = bean.getValue();
                        mDataManager.setValueToView(tvWx, wechat);
                    }
                    if (bean.getCode().equals("phone")) {
                        phone = bean.getValue();
                        mDataManager.setValueToView(tvPhone, phone);
                    }
                    if (bean.getCode().equals("email")) {
                        email = bean.getValue();
                        mDataManager.setValueToView(tvEmail, email);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Reads the fields set by the network callback. A tap before that callback has run passes null
     * to the clipboard, dialer or mail helper.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvWx:
                mDataManager.copyToClipboard(wechat);
                mDataManager.showToast("微信已复制");
                break;
            case R.id.tvQQ:
                mDataManager.copyToClipboard(qq);
                mDataManager.showToast("QQ已复制");
                break;
            case R.id.tvPhone:
                // The phone value goes to callPhone as received, with no formatting.
                mDataManager.callPhone(activity, phone);
                break;
            case R.id.tvEmail:
                mDataManager.openMail(email);
                break;
        }
    }
}
