/*
 * Covers the logged-in mine area: the tab summary, profile edit with avatar upload, company
 * switching and the quota page, real-name verification, login and payment passwords, phone change,
 * settings, logout, update download and forced logout. Most tests enter through mineTab, which
 * logs in and waits until the mine fragment shows the settings entry and the user's nickname. They
 * then navigate by visible text with tap. Checks read back the backend's rows, uploads and tokens
 * and the DataManager cache, so a flow passes only when the screen and the stored state agree.
 * Picture picking expects a file in the public pictures folder, which pictureOnDevice writes.
 */
package com.cyreto.compass.xiexin.acct;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.xiexin.ui.mine.AboutUsAct;
import com.cyreto.compass.xiexin.ui.mine.MineInfoAct;
import com.cyreto.compass.xiexin.ui.mine.MineMoneyAct;
import com.cyreto.compass.xiexin.ui.mine.SettingAct;
import com.cyreto.compass.xiexin.ui.mine.account.AccountAct;
import com.cyreto.compass.xiexin.ui.mine.account.PsdSettingAct;
import com.cyreto.compass.xiexin.ui.mine.account.UpdatePhoneAct;
import com.cyreto.compass.xiexin.ui.mine.pay.ForgetPayPsd1Act;
import com.cyreto.compass.xiexin.ui.mine.pay.ForgetPayPsd2Act;
import com.cyreto.compass.xiexin.ui.mine.pay.PayPsdSettingAct;
import com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengAct;
import com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengCompanyAct;
import com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengPersonAct;
import com.cyreto.compass.xiexin.server.Backend;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab, profile, company and quota, verification, passwords, settings. */
public class MineJobsTest extends AcctTestCase {

    /** Logs in and opens the mine tab. */
    private TabHomeAct mineTab(String phone) {
        // Uses the same password for every phone, so callers must pass an account whose row holds
        // that password.
        login(phone, "abc123");
        TabHomeAct home = follow(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton5));
        // The nickname comes from the backend row, so the wait covers the tab's loading. settle
        // then lets the rest finish, so later taps find a stable view tree.
        waitFor(() -> shows(home, "设置") && shows(home, user(phone).getString("nickname")));
        settle();
        return home;
    }

    /** Opens the settings from the mine tab and taps one of its entries. */
    private static void settingsEntry(TabHomeAct home, String entry) {
        // The settings entries appear only after the screen loads, hence the wait for the entry
        // text before tapping it.
        tap(home, "设置");
        SettingAct setting = follow(SettingAct.class);
        waitFor(() -> shows(setting, entry));
        tap(setting, entry);
    }

    /**
     * Returns the view of the first MineFrag in the fragment manager. Optional.get throws if the
     * tab was never opened.
     */
    private static View mine(TabHomeAct home) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyreto.compass.xiexin.ui.mine.MineFrag).findFirst().get().getView();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A picture in the device's pictures folder, which the picker stand-in hands back. */
    private static void pictureOnDevice() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs runs first because the public pictures directory need not exist in the test
        // environment.
        dir.mkdirs();
        Files.write(new File(dir, "card.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    }

    private static int badge(View root, String title) throws Exception {
        // QBadgeView keeps its count in a private field named number. The count is read by
        // reflection from the badge stored as the tag of the view showing the title.
        java.lang.reflect.Field f = q.rorbin.badgeview.QBadgeView.class.getDeclaredField("number");
        f.setAccessible(true);
        return f.getInt(find(root, title).getTag());
    }

    @Test
    public void mineTabShowsAccountSummary() throws Exception {
        TabHomeAct home = mineTab("13800000001");
        assertTrue(shows(home, "张采购") && shows(home, "华东光伏电力有限公司") && shows(home, "查看额度"));
        // This account's pending-payment entry carries a badge count of 1.
        assertEquals(1, badge(home.getWindow().getDecorView(), "待付款"));
        // Opening the tab caches IS_CAIGOU as "1" for this account.
        assertEquals("1", cache("IS_CAIGOU"));
        tap(home, "联系我们");
        // The contact entry starts a dial intent whose data is a tel: URI.
        Intent dial = nextStarted();
        assertEquals("tel:400-800-0000", dial.getData().toString());
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        TabHomeAct home = mineTab("13800000001");
        // ivImage is looked up inside the mine fragment's own view rather than the activity's.
        click(mine(home).findViewById(R.id.ivImage));
        MineInfoAct info = follow(MineInfoAct.class);
        waitFor(() -> "张采购".equals(text(info, R.id.etName)));
        pictureOnDevice();
        click(info.findViewById(R.id.flHeader));
        // Tapping the header picks the picture and uploads it. The name is edited only after
        // backend.uploads is no longer empty.
        waitFor(() -> !backend.uploads.isEmpty());
        settle();
        type(info.findViewById(R.id.etName), "张经理");
        tap(info, "保存");
        waitToast("修改成功");
        JSONObject u = user("13800000001");
        assertEquals("张经理", u.getString("nickname"));
        // The avatar is stored as a URL under Backend.BASE plus files/, the path the upload
        // returns.
        assertTrue(u.getString("avatar").startsWith(Backend.BASE + "files/"));
        assertTrue(info.isFinishing());
        // After the profile screen finishes, the mine tab shows the new nickname.
        waitFor(() -> shows(home, "张经理"));
    }

    @Test
    public void switchCompanyFromMineTab() {
        // Before login, this account is given company id 2 as its only company, so the chooser
        // below lists it.
        user("13800000002").put("companyIds", new com.alibaba.fastjson.JSONArray().fluentAdd(2));
        TabHomeAct home = mineTab("13800000002");
        assertTrue(shows(home, "暂无公司数据"));
        // With no current company, the money area opens a chooser dialog instead of the quota
        // page.
        click(home.findViewById(R.id.tvMoney));
        waitFor(() -> dialog() != null && dialogTexts().contains("西北风电运维有限公司"));
        tapDialog("西北风电运维有限公司");
        // The choice is written to the row's companyId and to COMPANY_NAME in the cache. Both are
        // polled because they are not set at once.
        waitFor(() -> "2".equals(user("13800000002").getString("companyId")));
        waitFor(() -> "西北风电运维有限公司".equals(cache("COMPANY_NAME")));
        assertTrue(shows(home, "西北风电运维有限公司"));
    }

    @Test
    public void quotaAndBillThenSwitch() {
        TabHomeAct home = mineTab("13800000001");
        click(home.findViewById(R.id.tvMoney));
        MineMoneyAct money = follow(MineMoneyAct.class);
        waitFor(() -> shows(money, "500000") && shows(money, "年度采购额度下发"));
        waitFor(() -> shows(money, "华东光伏电力有限公司"));
        // a switch the server refuses leaves the company shown and asked for as it was
        Object northwest = backend.find("companies", 2);
        // The removed row object is kept in northwest and added back below, so the retry sees the
        // same company.
        backend.table("companies").remove(northwest);
        click(money.findViewById(R.id.llCompany));
        tapDialog("西北风电运维有限公司");
        waitFor(() -> "公司不存在".equals(lastToast()));
        assertTrue(shows(money, "华东光伏电力有限公司") && !shows(money, "西北风电运维有限公司"));
        backend.table("companies").add(northwest);
        unfast();
        click(money.findViewById(R.id.llCompany));
        tapDialog("西北风电运维有限公司");
        // After the switch, the quota figure changes and the row's companyId becomes "2".
        waitFor(() -> shows(money, "200000"));
        assertEquals("2", user("13800000001").getString("companyId"));
    }

    @Test
    public void realNameVerification() throws Exception {
        TabHomeAct home = mineTab("13800000002");
        tap(home, "实名认证");
        RenzhengAct rz = follow(RenzhengAct.class);
        settle();
        click(rz.findViewById(R.id.llPersion));
        RenzhengPersonAct person = follow(RenzhengPersonAct.class);
        type(person.findViewById(R.id.etName), "李明");
        type(person.findViewById(R.id.etCard), "11010519491231002X");
        pictureOnDevice();
        click(person.findViewById(R.id.llCardZhen));
        // Each picked card side makes its image view visible. Waiting on that keeps the two picks
        // from overlapping.
        waitFor(() -> person.findViewById(R.id.ivCardZheng).getVisibility() == View.VISIBLE);
        click(person.findViewById(R.id.llCardFan));
        waitFor(() -> person.findViewById(R.id.ivCardFan).getVisibility() == View.VISIBLE);
        click(person.findViewById(R.id.tvSubmit));
        // Submitting shows a success dialog, and dismissing it finishes the form.
        waitFor(() -> dialog() != null && dialogTexts().contains("提交成功，我们会尽快审核，请您耐心等待"));
        tapDialog("知道了");
        assertTrue(person.isFinishing());
        JSONObject u = user("13800000002");
        // The row now holds personalVerified "2", the real name and an uploaded back-card URL.
        assertEquals("2", u.getString("personalVerified"));
        assertEquals("李明", u.getString("realName"));
        assertTrue(u.getString("cardNoBack").startsWith(Backend.BASE + "files/"));
        settle();
        // While the review is pending, the personal entry shows a dialog instead of opening the
        // form again.
        click(rz.findViewById(R.id.llPersion));
        assertTrue(dialogTexts().contains("您的认证正在审核中，请您耐心等待"));
        click(rz.findViewById(R.id.llCompany));
        assertTrue(shows(follow(RenzhengCompanyAct.class), "企业认证"));
    }

    @Test
    public void setPaymentPassword() {
        // The payment password is cleared first; with one already set, the screen gets the
        // already-set answer checked in payPasswordErrors.
        user("13800000001").put("paymentPassword", "");
        TabHomeAct home = mineTab("13800000001");
        settingsEntry(home, "支付密码设置");
        PayPsdSettingAct pay = follow(PayPsdSettingAct.class);
        type(pay.findViewById(R.id.etPayPsd1), "654321");
        type(pay.findViewById(R.id.etPayPsd2), "654321");
        click(pay.findViewById(R.id.tvSubmit));
        waitToast("设置成功");
        assertEquals("654321", user("13800000001").getString("paymentPassword"));
    }

    @Test
    public void resetPaymentPasswordWithSmsCode() {
        TabHomeAct home = mineTab("13800000001");
        settingsEntry(home, "忘记(重置)支付密码");
        ForgetPayPsd1Act step1 = follow(ForgetPayPsd1Act.class);
        // Step one shows the phone masked, keeping the first three and last four digits with four
        // asterisks between.
        waitFor(() -> shows(step1, "138****0001"));
        click(step1.findViewById(R.id.tvCode));
        waitFor(() -> text(step1, R.id.etCode).length() == 6);
        // Step two receives the code in its code extra, as payPasswordErrors shows by starting it
        // directly with one.
        click(step1.findViewById(R.id.tvSubmit));
        ForgetPayPsd2Act step2 = follow(ForgetPayPsd2Act.class);
        type(step2.findViewById(R.id.etPayPsd1), "112233");
        type(step2.findViewById(R.id.etPayPsd2), "112233");
        click(step2.findViewById(R.id.tvSubmit));
        waitToast("重置成功");
        assertEquals("112233", user("13800000001").getString("paymentPassword"));
    }

    @Test
    public void settings() {
        TabHomeAct home = mineTab("13800000001");
        tap(home, "设置");
        SettingAct setting = follow(SettingAct.class);
        waitFor(() -> shows(setting, "检查更新"));
        assertTrue(shows(setting, "当前版本 v1.0.0") && shows(setting, "清除缓存") && shows(setting, "账号注销"));
        click(setting.findViewById(R.id.swOpen));
        // readBooleanCacheData is given a default of true, so the false result shows the switch
        // actually stored OPEN.
        assertFalse(com.cyreto.compass.znzlibray.common.DataManager.getInstance(setting).readBooleanCacheData("OPEN", true));
        tap(setting, "清除缓存");
        tapDialog("确定");
        // After the confirm dialog, the shown cache size is 0.0MB.
        assertTrue(shows(setting, "0.0MB"));
        tap(setting, "检查更新");
        waitToast("已经是最新版本");
        tap(setting, "用户协议");
        assertTrue(shows(follow(XieyiCommonAct.class), "用户协议"));
        tap(setting, "隐私政策");
        assertTrue(shows(follow(WebViewAct.class), "隐私政策"));
    }

    @Test
    public void logout() {
        TabHomeAct home = mineTab("13800000001");
        // After login the chat client's user name is the row id, 1.
        assertEquals("1", ChatClient.getInstance().currentUserName());
        tap(home, "设置");
        SettingAct setting = follow(SettingAct.class);
        click(setting.findViewById(R.id.tvLogout));
        assertTrue(dialogTexts().contains("是否退出登录"));
        tapDialog("确定");
        // Confirming logout clears the token, the push alias and the chat user, and returns to
        // home. There the mine tab asks for login again.
        assertEquals("", cache("token_znz"));
        assertNull(JPushInterface.alias);
        assertNull(ChatClient.getInstance().currentUserName());
        TabHomeAct again = follow(TabHomeAct.class);
        click(again.findViewById(R.id.radioButton5));
        assertTrue(dialogTexts().contains("您还没有登录，请先登录"));
        // The server keeps the session: the logout is local only.
        assertFalse(backend.tokens.isEmpty());
    }

    @Test
    public void aboutUs() {
        TabHomeAct home = mineTab("13800000001");
        tap(home, "关于我们");
        AboutUsAct about = follow(AboutUsAct.class);
        waitFor(() -> shows(about, " V1.0.0"));
        // The About page's text is loaded as HTML data into its WebView, so it is checked through
        // the last loadDataWithBaseURL call.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) about.findViewById(R.id.wvHtml)).getLastLoadDataWithBaseURL().data.contains("新能源电站运营企业"));
        click(about.findViewById(R.id.tvXiyi));
        assertTrue(shows(follow(XieyiCommonAct.class), "服务协议"));
        click(about.findViewById(R.id.tvYinsi));
        assertTrue(shows(follow(WebViewAct.class), "隐私政策"));
    }

    @Test
    public void changeLoginPassword() {
        login("13800000001", "abc123");
        // AccountAct is started directly after login rather than through the mine tab.
        AccountAct account = start(AccountAct.class);
        waitFor(() -> shows(account, "修改密码") && shows(account, "13800000001"));
        tap(account, "修改密码");
        PsdSettingAct psd = follow(PsdSettingAct.class);
        // Typing waits until the old-password row is visible.
        waitFor(() -> psd.findViewById(R.id.llPsdOld).getVisibility() == View.VISIBLE);
        type(psd.findViewById(R.id.etPsdOld), "abc123");
        type(psd.findViewById(R.id.etPsdNew), "abc789");
        type(psd.findViewById(R.id.etPsdSure), "abc789");
        click(psd.findViewById(R.id.tvSubmit));
        waitFor(() -> dialog() != null && dialogTexts().contains("密码修改成功，为了您的账号安全，请重新登录"));
        assertEquals("abc789", user("13800000001").getString("password"));
        tapDialog("去登录");
        // Going to log in clears the cached token and leads back to home.
        assertEquals("", cache("token_znz"));
        follow(TabHomeAct.class);
    }

    @Test
    public void changePhoneNumber() {
        login("13800000001", "abc123");
        AccountAct account = start(AccountAct.class);
        waitFor(() -> shows(account, "修改手机号"));
        tap(account, "修改手机号");
        UpdatePhoneAct phone = follow(UpdatePhoneAct.class);
        type(phone.findViewById(R.id.etPhone), "13900000077");
        click(phone.findViewById(R.id.tvCode));
        waitFor(() -> text(phone, R.id.etCode).length() == 6);
        click(phone.findViewById(R.id.tvSubmit));
        waitFor(() -> dialog() != null && dialogTexts().contains("手机号更换成功，为了您的账号安全，请重新登录"));
        // The phone change rewrites users row 1. The user then logs in with the new phone and the
        // unchanged password.
        assertEquals("13900000077", backend.find("users", 1).getString("phonenumber"));
        tapDialog("重新登录");
        assertEquals("", cache("token_znz"));
        login("13900000077", "abc123");
    }

    @Test
    public void updateCheckDownloadsOnlyANewerVersion() throws Exception {
        // The update is downloaded to this file in the app's cache directory.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xiexinnengyuan.apk");
        start(TabHomeAct.class);
        settle();
        // With the seeded version row, a start downloads nothing.
        assertFalse(apk.exists());
        byte[] pkg = java.util.Base64.getDecoder().decode("UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==");
        JSONObject v = backend.table("versions").getJSONObject(0);
        // Raising versionNo and pointing path at a saved file makes the next start download that
        // file and start an install intent.
        v.put("versionNo", "1.0.1");
        v.put("path", backend.saveFile("app-1.0.1.apk", pkg));
        start(TabHomeAct.class);
        Intent[] install = new Intent[1];
        waitFor(() -> {
            // Each poll drains every started intent and keeps an ACTION_VIEW one, since other
            // activities start too. The one-element array lets the lambda hand the result out.
            for (Intent i; (i = nextStarted()) != null; ) if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertArrayEquals(pkg, Files.readAllBytes(apk.toPath()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent carries the package-archive MIME type and a content URI from the
        // app's file provider.
        assertEquals("content://com.cyreto.compass.xiexin.fileProvider/apk/xiexinnengyuan.apk", install[0].getDataString());
    }

    @Test
    public void forcedLogoutOnStaleTokenAndDisabledAccount() {
        login("13800000001", "abc123");
        TabHomeAct home = follow(TabHomeAct.class);
        // Clearing every server token makes the next request on the mine tab fail, which logs the
        // user out locally with a toast.
        backend.tokens.clear();
        click(home.findViewById(R.id.radioButton5));
        waitToast("登录已失效，请重新登录");
        assertEquals("", cache("token_znz"));
        follow(TabHomeAct.class);

        login("13800000001", "abc123");
        TabHomeAct home2 = follow(TabHomeAct.class);
        // Setting status "1" on the row makes the next request log the user out with the
        // disabled-account toast.
        user("13800000001").put("status", "1");
        click(home2.findViewById(R.id.radioButton5));
        waitToast("您的账户不存在或者已被禁用");
        assertEquals("", cache("token_znz"));
        follow(TabHomeAct.class);
    }

    @Test
    public void plainUserErrors() {
        TabHomeAct home = mineTab("13800000002");
        click(home.findViewById(R.id.tvMoney));
        // This account has no company, so the money area shows a dialog. The entry tapped next and
        // the payment-password setting show an internal-use dialog, and no activity is started.
        waitFor(() -> dialog() != null && dialogTexts().contains("暂无公司数据，请联系管理员"));
        tapDialog("知道了");
        tap(home, "全部");
        assertTrue(dialogTexts().contains("仅内部使用"));
        tapDialog("知道了");
        settingsEntry(home, "支付密码设置");
        assertTrue(dialogTexts().contains("仅内部使用"));
        assertNull(nextStarted());
        MineInfoAct info = start(MineInfoAct.class);
        waitFor(() -> "李工".equals(text(info, R.id.etName)));
        // An empty nickname is rejected locally, and the row keeps its old nickname.
        type(info.findViewById(R.id.etName), "");
        tap(info, "保存");
        assertEquals("请输入昵称", lastToast());
        assertEquals("李工", user("13800000002").getString("nickname"));
    }

    @Test
    public void verificationErrors() {
        login("13800000001", "abc123");
        RenzhengAct rz = start(RenzhengAct.class);
        settle();
        click(rz.findViewById(R.id.llPersion));
        // This account is already verified, so the personal entry shows a dialog instead of the
        // form.
        assertTrue(dialogTexts().contains("您已认证成功"));
        RenzhengPersonAct person = start(RenzhengPersonAct.class);
        // The form checks its fields in order: name, ID number, then the front card picture.
        click(person.findViewById(R.id.tvSubmit));
        assertEquals("请输入姓名", lastToast());
        type(person.findViewById(R.id.etName), "张明");
        click(person.findViewById(R.id.tvSubmit));
        assertEquals("请输入身份证号", lastToast());
        type(person.findViewById(R.id.etCard), "11010519491231002X");
        click(person.findViewById(R.id.tvSubmit));
        assertEquals("请上传身份证正面", lastToast());
    }

    @Test
    public void payPasswordErrors() {
        login("13800000001", "abc123");
        PayPsdSettingAct pay = start(PayPsdSettingAct.class);
        click(pay.findViewById(R.id.tvSubmit));
        assertEquals("请输入新密码", lastToast());
        type(pay.findViewById(R.id.etPayPsd1), "654321");
        type(pay.findViewById(R.id.etPayPsd2), "654322");
        click(pay.findViewById(R.id.tvSubmit));
        assertEquals("两次密码输入不一致", lastToast());
        type(pay.findViewById(R.id.etPayPsd2), "654321");
        click(pay.findViewById(R.id.tvSubmit));
        // This account already has a payment password, so setting one only shows a toast.
        waitToast("支付密码已设置，如需修改请重置");
        ForgetPayPsd1Act step1 = start(ForgetPayPsd1Act.class);
        click(step1.findViewById(R.id.tvSubmit));
        assertEquals("请输入验证码", lastToast());
        click(step1.findViewById(R.id.tvCode));
        waitFor(() -> text(step1, R.id.etCode).length() == 6);
        // Picks a code that differs from the received one. Step two is started directly with it,
        // so the backend's code check is reached.
        String wrong = "000000".equals(text(step1, R.id.etCode)) ? "111111" : "000000";
        ForgetPayPsd2Act step2 = start(ForgetPayPsd2Act.class, new Intent().putExtra("code", wrong));
        type(step2.findViewById(R.id.etPayPsd1), "112233");
        type(step2.findViewById(R.id.etPayPsd2), "112233");
        click(step2.findViewById(R.id.tvSubmit));
        waitToast("验证码错误");
        // The payment password keeps its seeded value.
        assertEquals("123456", user("13800000001").getString("paymentPassword"));
    }

    @Test
    public void passwordAndPhoneChangeErrors() {
        login("13800000001", "abc123");
        PsdSettingAct psd = start(PsdSettingAct.class);
        waitFor(() -> psd.findViewById(R.id.llPsdOld).getVisibility() == View.VISIBLE);
        type(psd.findViewById(R.id.etPsdOld), "abc124");
        type(psd.findViewById(R.id.etPsdNew), "abc789");
        type(psd.findViewById(R.id.etPsdSure), "abc788");
        click(psd.findViewById(R.id.tvSubmit));
        // The mismatch is caught locally before the old password is sent.
        assertEquals("两次密码输入不一致", lastToast());
        type(psd.findViewById(R.id.etPsdSure), "abc789");
        click(psd.findViewById(R.id.tvSubmit));
        waitToast("原密码错误");
        assertEquals("abc123", user("13800000001").getString("password"));

        UpdatePhoneAct phone = start(UpdatePhoneAct.class);
        click(phone.findViewById(R.id.tvCode));
        // The phone checks run in order: empty, malformed, already registered (a server answer),
        // then a wrong code.
        assertEquals("请输入手机号码", lastToast());
        type(phone.findViewById(R.id.etPhone), "2390000007");
        click(phone.findViewById(R.id.tvCode));
        assertEquals("请输入正确的手机号码", lastToast());
        type(phone.findViewById(R.id.etPhone), "13800000002");
        click(phone.findViewById(R.id.tvCode));
        waitToast("该手机号已注册");
        type(phone.findViewById(R.id.etPhone), "13900000077");
        click(phone.findViewById(R.id.tvCode));
        waitFor(() -> text(phone, R.id.etCode).length() == 6);
        type(phone.findViewById(R.id.etCode), "000000".equals(text(phone, R.id.etCode)) ? "111111" : "000000");
        click(phone.findViewById(R.id.tvSubmit));
        waitToast("验证码错误");
        // After the refused change, row 1 keeps its original phone.
        assertEquals("13800000001", backend.find("users", 1).getString("phonenumber"));
    }
}
