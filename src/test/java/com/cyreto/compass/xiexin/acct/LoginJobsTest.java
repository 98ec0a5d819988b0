/*
 * Drives the login-side screens through their views: the splash privacy prompt with its decline
 * and accept paths, the agreement and privacy links, login, registration and both password-reset
 * screens. Each test starts an activity, types and clicks, then checks the UI (toasts, the next
 * started activity, shown texts) and the backend's tables and tokens together with the values
 * DataManager cached. SMS codes land in the code field and match the backend's smsCodes rows, so
 * flows wait for that field to hold six characters before continuing.
 */
package com.cyreto.compass.xiexin.acct;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.SDKInitializer;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.xiexin.ui.data.DataTabFrag;
import com.cyreto.compass.xiexin.ui.login.Forget2Act;
import com.cyreto.compass.xiexin.ui.login.ForgetPsdAct;
import com.cyreto.compass.xiexin.ui.login.LoginAct;
import com.cyreto.compass.xiexin.ui.login.RegisterAct;
import com.cyreto.compass.xiexin.ui.login.SplashAct;
import com.cyreto.compass.xiexin.ui.mine.MineFrag;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the agreement pages, login, registration and password reset. */
public class LoginJobsTest extends AcctTestCase {

    @Test
    public void declineClosesAcceptStartsSdksAndHome() {
        // Resets the SDK flags first, so the assertions below see only what this splash run
        // initialises.
        JPushInterface.initialized = false;
        SDKInitializer.initialized = false;
        SplashAct splash = start(SplashAct.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.llPricy).getVisibility());
        // Declining finishes the splash without starting another activity, storing the agreement
        // flag or starting push.
        click(splash.findViewById(R.id.tvCancel));
        assertTrue(splash.isFinishing());
        // settle lets pending work run before checking that nothing was started.
        settle();
        assertNull(nextStarted());
        assertFalse(cacheFlag("IS_ARGEE_XIEYI") || JPushInterface.initialized);

        splash = start(SplashAct.class);
        // One accept click stores the agreement flag and initialises the push, map and chat SDKs.
        // All of this is checked before following to the home screen.
        click(splash.findViewById(R.id.tvSubmit));
        assertTrue(cacheFlag("IS_ARGEE_XIEYI"));
        assertTrue(JPushInterface.initialized && SDKInitializer.initialized && SDKInitializer.agreePrivacy);
        assertEquals("YOUR_KEFU_APPKEY", ChatClient.getInstance().options.appkey);
        TabHomeAct home = follow(TabHomeAct.class);
        // Without a login, the home tab shows its log-in prompt text.
        waitFor(() -> shows(home, "请先登录，点击登录"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementFromSplashAndLoginLinks() {
        SplashAct splash = start(SplashAct.class);
        // tapLink calls the clickable span's onClick directly, as a tap on that part of the
        // agreement text would.
        tapLink(splash.findViewById(R.id.tvXieyi), "《服务协议》");
        XieyiCommonAct page = follow(XieyiCommonAct.class);
        assertTrue(shows(page, "服务协议"));
        // The page's HTML arrives through loadDataWithBaseURL, so html() is polled until the
        // expected text appears.
        waitFor(() -> html(page).contains("用户服务协议"));

        // The login screen's link opens the same agreement page, and the text checked on it
        // differs from the splash case.
        LoginAct login = start(LoginAct.class);
        tapLink(login.findViewById(R.id.tvXieyi), "《服务协议》");
        XieyiCommonAct again = follow(XieyiCommonAct.class);
        waitFor(() -> html(again).contains("注册或登录即表示您同意"));
    }

    @Test
    public void privacyLinkOpensWebPage() {
        SplashAct splash = start(SplashAct.class);
        tapLink(splash.findViewById(R.id.tvXieyi), "《隐私政策》");
        WebViewAct web = follow(WebViewAct.class);
        assertTrue(shows(web, "隐私政策"));
        // The privacy link loads a URL into the WebView rather than HTML data, so the last loaded
        // URL is checked.
        assertEquals("https://policy.example/privacy.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.wvHtml)).getLastLoadedUrl());
    }

    @Test
    public void loginOpensDataAndMineTabs() {
        login("13800000001", "abc123");
        // After login, the cached token_znz maps to user id 1 in backend.tokens. Going through
        // Number.longValue makes the check pass whatever numeric type the map holds.
        assertEquals(1L, ((Number) backend.tokens.get(cache("token_znz"))).longValue());
        assertEquals("13800000001", cache("account"));
        TabHomeAct home = follow(TabHomeAct.class);
        // The radio buttons switch tabs. Checking which fragment is visible confirms that each
        // switch took effect.
        click(home.findViewById(R.id.radioButton3));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DataTabFrag && f.isVisible()));
        click(home.findViewById(R.id.radioButton5));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFrag && f.isVisible()));
        waitFor(() -> shows(home, "华东光伏电力有限公司"));
        assertTrue(shows(home, "张采购"));
    }

    @Test
    public void registerWithSmsCode() {
        LoginAct login = start(LoginAct.class);
        click(login.findViewById(R.id.tvRegister));
        RegisterAct reg = follow(RegisterAct.class);
        type(reg.findViewById(R.id.etPhone), "13900000009");
        click(reg.findViewById(R.id.tvCode));
        // Requesting a code fills etCode by itself. The value must equal the first row of the
        // smsCodes table.
        waitFor(() -> text(reg, R.id.etCode).length() == 6);
        assertEquals(backend.table("smsCodes").getJSONObject(0).getString("code"), text(reg, R.id.etCode));
        type(reg.findViewById(R.id.etPsd), "newpw123");
        type(reg.findViewById(R.id.etPsdSure), "newpw123");
        click(reg.findViewById(R.id.tvLogin));
        TabHomeAct home = follow(TabHomeAct.class);
        JSONObject u = user("13900000009");
        assertEquals("newpw123", u.getString("password"));
        // Registration also logs the user in: the cached token resolves to the new row's id, and
        // the chat client's users contain that id as a string.
        assertEquals(u.get("id"), backend.tokens.get(cache("token_znz")));
        assertTrue(ChatClient.getInstance().users.contains(String.valueOf(u.get("id"))));
        click(home.findViewById(R.id.radioButton5));
        // The new account's shown nickname ends with the last four digits of its phone, here 0009.
        waitFor(() -> shows(home, "用户0009"));
    }

    @Test
    public void resetPasswordWithSmsCodeThenSecondStep() {
        LoginAct login = start(LoginAct.class);
        click(login.findViewById(R.id.tvForget));
        ForgetPsdAct forget = follow(ForgetPsdAct.class);
        type(forget.findViewById(R.id.etPhone), "13800000002");
        click(forget.findViewById(R.id.tvCode));
        // The reset uses the code the backend sent. Success shows a toast, finishes the screen and
        // writes the new password to the row.
        waitFor(() -> text(forget, R.id.etCode).length() == 6);
        type(forget.findViewById(R.id.etPsd), "xyz789");
        click(forget.findViewById(R.id.tvSubmit));
        waitToast("修改成功");
        assertTrue(forget.isFinishing());
        assertEquals("xyz789", user("13800000002").getString("password"));

        // The second step, which nothing opens, started as ForgetPsdAct's leftover bundle implies.
        Forget2Act step2 = start(Forget2Act.class, new Intent().putExtra("phone", "13800000002").putExtra("code", "x"));
        type(step2.findViewById(R.id.etPsd), "abc456");
        type(step2.findViewById(R.id.etPsdSure), "abc456");
        click(step2.findViewById(R.id.tvSubmit));
        waitToast("密码修改成功,请重新登录");
        assertEquals("abc456", user("13800000002").getString("password"));
        // Logging in with the second new password shows that the row and the login path agree.
        login("13800000002", "abc456");
    }

    @Test
    public void loginErrors() {
        LoginAct act = start(LoginAct.class);
        // The agreement starts ticked; the tick turns it off.
        click(act.findViewById(R.id.llXieyi));
        // With the agreement unticked, login only shows a toast and register starts nothing.
        click(act.findViewById(R.id.tvLogin));
        assertEquals("请先阅读并同意下方隐私政策和服务协议", lastToast());
        click(act.findViewById(R.id.tvRegister));
        assertNull(nextStarted());
        // After ticking again, the local checks run in order: empty phone, a seven-digit phone,
        // empty password. Each toast is read at once with lastToast.
        click(act.findViewById(R.id.llXieyi));
        click(act.findViewById(R.id.tvLogin));
        assertEquals("请输入手机号", lastToast());
        type(act.findViewById(R.id.etPhone), "1380000");
        click(act.findViewById(R.id.tvLogin));
        assertEquals("请输入正确的手机号", lastToast());
        type(act.findViewById(R.id.etPhone), "13800000001");
        click(act.findViewById(R.id.tvLogin));
        assertEquals("请输入密码", lastToast());
        // A wrong password and the unknown or disabled account are server answers, so the test
        // waits for their toasts. Neither stores a token or closes the screen.
        type(act.findViewById(R.id.etPsd), "wrong1");
        click(act.findViewById(R.id.tvLogin));
        waitToast("账号或密码错误");
        type(act.findViewById(R.id.etPhone), "13800000003");
        type(act.findViewById(R.id.etPsd), "abc123");
        click(act.findViewById(R.id.tvLogin));
        waitToast("您的账户不存在或者已被禁用");
        // With no token stored, cache returns an empty string rather than null.
        assertEquals("", cache("token_znz"));
        assertFalse(act.isFinishing());
    }

    @Test
    public void registerAndResetErrors() {
        RegisterAct reg = start(RegisterAct.class);
        // The phone format is checked before any code is requested.
        type(reg.findViewById(R.id.etPhone), "12345");
        click(reg.findViewById(R.id.tvCode));
        assertEquals("请输入正确的手机号码", lastToast());
        type(reg.findViewById(R.id.etPhone), "13900000009");
        type(reg.findViewById(R.id.etCode), "000000");
        type(reg.findViewById(R.id.etPsd), "newpw123");
        // The mismatched confirmation is caught locally before any request is made.
        type(reg.findViewById(R.id.etPsdSure), "newpw124");
        click(reg.findViewById(R.id.tvLogin));
        assertEquals("两次密码输入不一致", lastToast());
        click(reg.findViewById(R.id.tvCode));
        // Waits for the code row, then types a code sure to differ from it: 000000, or 111111 when
        // 000000 is the real code.
        waitFor(() -> !backend.table("smsCodes").isEmpty());
        type(reg.findViewById(R.id.etCode), "000000".equals(backend.table("smsCodes").getJSONObject(0).getString("code")) ? "111111" : "000000");
        type(reg.findViewById(R.id.etPsdSure), "newpw123");
        click(reg.findViewById(R.id.tvLogin));
        waitToast("验证码错误");
        // The failed registration leaves no users row for that phone.
        assertNull(user("13900000009"));

        ForgetPsdAct forget = start(ForgetPsdAct.class);
        click(forget.findViewById(R.id.tvSubmit));
        assertEquals("请输入手机号", lastToast());
        type(forget.findViewById(R.id.etPhone), "13800000002");
        // No code was requested here, so the three-character code gets the expired-code answer and
        // the seeded password stays.
        type(forget.findViewById(R.id.etCode), "123");
        type(forget.findViewById(R.id.etPsd), "xyz789");
        click(forget.findViewById(R.id.tvSubmit));
        waitToast("验证码已失效，请重新获取");
        assertEquals("abc123", user("13800000002").getString("password"));

        // Without a code extra, the second step passes the local mismatch check and then gets the
        // expired-code answer. The password is left unchanged.
        Forget2Act step2 = start(Forget2Act.class, new Intent().putExtra("phone", "13800000002"));
        type(step2.findViewById(R.id.etPsd), "abc456");
        type(step2.findViewById(R.id.etPsdSure), "abc457");
        click(step2.findViewById(R.id.tvSubmit));
        assertEquals("两次密码输入不一致", lastToast());
        type(step2.findViewById(R.id.etPsdSure), "abc456");
        click(step2.findViewById(R.id.tvSubmit));
        waitToast("验证码已失效，请重新获取");
        assertEquals("abc123", user("13800000002").getString("password"));
    }

    /**
     * Reads a boolean flag from DataManager's cache; here it is used for the agreement flag.
     */
    private static boolean cacheFlag(String key) {
        return com.cyreto.compass.znzlibray.common.DataManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).readBooleanCacheData(key);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the data of the last loadDataWithBaseURL call on the wvHtml view, or an empty string
     * before any load, so waitFor can poll it.
     */
    private static String html(android.app.Activity a) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = shadowOf((android.webkit.WebView) a.findViewById(R.id.wvHtml)).getLastLoadDataWithBaseURL();
        return d == null ? "" : d.data;
    }
}
