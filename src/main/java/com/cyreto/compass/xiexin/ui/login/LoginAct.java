/*
 * Runs the login screen. After the binder fills the view fields, initializeView pre-fills the last
 * account used and builds the agreement text with two tappable links. Every click goes through
 * onClick. The register, forget-password and login actions are blocked until the isXieyiAgree flag
 * is true. A login first checks the phone and password fields, then sends a request. On success it
 * stores the user data, token, account and login flag, then clears the activity stack and opens
 * TabHomeAct. doHandleMenu switches the two header tabs by recoloring them and toggling the
 * underlines and the llRegister row.
 */
package com.cyreto.compass.xiexin.ui.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.xiexin.utils.ClickableSpanTouchListener;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

public class LoginAct extends BaseAppActivity {
    
    
    TextView tvLeft;
    View lineLeft;
    LinearLayout llLeft;
    TextView tvRight;
    View lineRight;
    LinearLayout llRight;
    EditTextWithDel etPhone;
    EditTextWithDel etPsd;
    TextView tvRegister;
    TextView tvForget;
    LinearLayout llRegister;
    TextView tvLogin;
    LinearLayout llWechat;
    ImageView ivXieyi;
    TextView tvXieyi;
    LinearLayout llXieyi;
    private JSONObject jsonFromDownload;
    private String recommender;
    /**
     * Starts as true, so the agreement is treated as accepted until the user taps llXieyi. Each
     * tap flips the flag, and while it is false onClick refuses the register, forget and login
     * actions with a toast.
     */
    private boolean isXieyiAgree = true;
    
    @Override
    protected int[] getLayoutResource() {
        // The base activity takes an array of layout ids; this screen inflates only act_login.
        return new int[]{R.layout.act_login};
    }
    
    @Override
    protected void initializeNavigation() {
        // Swipe-back is turned off, so this screen cannot be dismissed by a swipe gesture. The
        // status bar is made white with dark icons.
        setSwipeBackEnable(false);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    
    @Override
    protected void initializeVariate() {
        
    }
    
    @Override
    protected void initializeView() {
        // The "account" cache entry is written only after a successful login, so the phone field
        // is pre-filled only after an earlier successful login on this device.
        if (!ZStringUtil.isBlank(mDataManager.readCacheData("account"))) {
            mDataManager.setValueToView(etPhone, mDataManager.readCacheData("account"));
        }
        // The spans below depend on exact character offsets. content is 7 fixed characters plus
        // the app name, so a 3-character name gives length 10. "《隐私政策》" then covers [10,16), "和"
        // covers [16,17) and "《服务协议》" covers [17,23). Changing either bracketed title or the
        // joining character means updating every offset below.
        String content = "仔细阅读并同意" + getString(R.string.app_name);
        SpannableStringBuilder spanPrivacy = new SpannableStringBuilder(content + "《隐私政策》和《服务协议》");
        spanPrivacy.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanPrivacy.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), content.length(), content.length() + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The clickable span covers the same 6 characters as the privacy-title color span. Its
        // updateDrawState sets the theme color and removes the default underline at draw time, so
        // the link is shown in the theme color.
        spanPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setColor(mDataManager.getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
            
            @Override
            public void onClick(View widget) {
                // The privacy link opens WebViewAct with a fixed url and a title, both passed
                // through the Bundle keys "url" and "title".
                Bundle args = new Bundle();
                args.putString("url", "https://privacy-host.example/privacy.html");
                args.putString("title", "隐私政策");
                mDataManager.gotoActivity(WebViewAct.class, args);
            }
        }, content.length(), content.length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This covers only the single joining character between the two bracketed titles, keeping
        // it gray.
        spanPrivacy.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), content.length() + 6, content.length() + 6 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanPrivacy.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), content.length() + 6 + 1, content.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setColor(mDataManager.getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
            
            @Override
            public void onClick(View widget) {
                
                // Unlike the privacy link, the service-agreement link opens XieyiCommonAct with
                // only a "from" key, not a url.
                Bundle args = new Bundle();
                args.putString("from", "服务协议");
                mDataManager.gotoActivity(XieyiCommonAct.class, args);
            }
        }, content.length() + 6 + 1, content.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(spanPrivacy);
        // A plain TextView does not send taps to its ClickableSpans by itself, so this touch
        // listener is what lets the two links respond.
        tvXieyi.setOnTouchListener(new ClickableSpanTouchListener());
    }
    
    @Override
    protected void loadDataFromServer() {
        // On start this screen only runs the version check; it loads no login data.
        appUtils.doCheckVersion(activity);
    }
    
    /**
     * All six views wired in the binder reach this method. The view id picks the action, and ids
     * with no case here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLeft:
                doHandleMenu(0);
                break;
            case R.id.llRight:
                doHandleMenu(1);
                break;
            
            case R.id.tvForget:
                // The same agreement check guards tvForget, tvLogin and tvRegister. Each returns
                // before navigating or sending a request.
                if (!isXieyiAgree) {
                    mDataManager.showToast("请先阅读并同意下方隐私政策和服务协议");
                    return;
                }
                gotoActivity(ForgetPsdAct.class);
                break;
            case R.id.tvLogin:
                if (!isXieyiAgree) {
                    mDataManager.showToast("请先阅读并同意下方隐私政策和服务协议");
                    return;
                }
                // The checks run in order (phone empty, phone format, password empty), and each
                // stops at the first failure with its own toast. For example, a blank phone shows
                // only "请输入手机号", even if the password is also blank.
                Map<String, String> param = new HashMap<>();
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入手机号");
                    return;
                }
                if (!ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone))) {
                    mDataManager.showToast("请输入正确的手机号");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPsd))) {
                    mDataManager.showToast("请输入密码");
                    return;
                }
                param.put("phonenumber", mDataManager.getValueFromView(etPhone));
                param.put("password", mDataManager.getValueFromView(etPsd));
                mModel.request(apiService.requestLogin(param), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // The user bean is parsed from the response's "data" string and saved
                        // before the token and flags. loginHuanxin receives that bean's user id.
                        SuperBean userBean = JSON.parseObject(object.getString("data"), SuperBean.class);
                        appUtils.saveUserData(userBean);
                        AppUtils.getInstance(activity).loginHuanxin(userBean.getUserId());
                        String token = responseData.getString("token");
                        mDataManager.saveCacheData("token_znz",token);
                        // Saving the account here is what initializeView reads on the next launch
                        // to pre-fill etPhone.
                        mDataManager.saveCacheData("account",mDataManager.getValueFromView(etPhone));
                        mDataManager.saveBooleanCacheData("is_login", true);
                        // TabHomeAct is started with a cleared stack, then every tracked activity
                        // and this one are finished, so going back cannot return to the login
                        // screen.
                        mDataManager.gotoActivityWithClearStack(TabHomeAct.class);
                        ActivityStackManager.getInstance().killAllActivity();
                        activity.finish();
                    }
                    
                    @Override
                    public void onFail(String message) {
                        // On failure only the base listener's handling runs; no field is cleared
                        // and nothing is cached.
                        super.onFail(message);
                    }
                }, 2);
                break;
            case R.id.tvRegister:
                if (!isXieyiAgree) {
                    mDataManager.showToast("请先阅读并同意下方隐私政策和服务协议");
                    return;
                }
                gotoActivity(RegisterAct.class);
                break;
            case R.id.llXieyi:
                // The image is chosen from the state before the flip. When isXieyiAgree was true
                // it shows xy_xuanzhong_n and the flag becomes false; otherwise it shows
                // xy_xuanzhong_p and the flag becomes true.
                if (isXieyiAgree) {
                    ivXieyi.setImageResource(R.mipmap.xy_xuanzhong_n);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xy_xuanzhong_p);
                }
                isXieyiAgree = !isXieyiAgree;
                break;
            
            
        }
    }
    
    /**
     * Type 0 (llLeft) highlights tvLeft, shows lineLeft and shows llRegister. Any other value,
     * including 1 from llRight, highlights tvRight, shows lineRight and hides llRegister. The
     * hidden line is set to INVISIBLE rather than GONE, so it keeps its space and the header
     * layout does not shift.
     */
    private void doHandleMenu(int type) {
        if (type == 0) {
            tvLeft.setTextColor(mDataManager.getColor(R.color.text_color));
            tvRight.setTextColor(mDataManager.getColor(R.color.text_gray));
            mDataManager.setViewVisibility(lineLeft, true);
            lineRight.setVisibility(View.INVISIBLE);
            mDataManager.setViewVisibility(llRegister, true);
        } else {
            tvLeft.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvRight.setTextColor(mDataManager.getColor(R.color.text_color));
            lineLeft.setVisibility(View.INVISIBLE);
            mDataManager.setViewVisibility(lineRight, true);
            mDataManager.setViewVisibility(llRegister, false);
        }
    }
}
