/*
 * Holds one shared helper, built from the application context, that reads and writes the logged-in
 * user's cached fields through DataManager and acts on them. saveUserData stores the user fields
 * that isMine, doJudgeCanBuy and appLogout later read back, and sets how chat messages show names
 * and avatars. Other methods gate actions behind a login check (doLoginJudge, which doBannerClick
 * uses), bind and unbind the push alias, route banner taps to detail screens, start an update
 * download when the server reports a higher version, and build the MD5 request signature from
 * sorted, URL-encoded parameters plus a fixed key pair.
 */
package com.cyreto.compass.xiexin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.socks.library.KLog;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.bean.BannerBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.bean.UpdateBean;
import com.cyreto.compass.xiexin.common.ConstantsAPP;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.home.course.CourseDetailAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceDetailAct;
import com.cyreto.compass.xiexin.ui.login.LoginAct;
import com.cyreto.compass.xiexin.ui.news.NewsDetailAct;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.utils.ZnzLog;
import com.cyreto.compass.znzlibray.views.ShadowDrawable;
import com.cyreto.compass.znzlibray.views.imageloder.GlideApp;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 方法类
 */


public class AppUtils {
    private DataManager mDataManager;
    private Context mContext;
    private static AppUtils instance;

    private AppUtils(Context context) {
        mDataManager = DataManager.getInstance(context);
        mContext = context;
    }

    /**
     * The instance is created on the first call and reused afterwards, so the Context passed to
     * any later call is ignored.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null)
            instance = new AppUtils(context.getApplicationContext());
        return instance;
    }

    /**
     * Caches six user fields under fixed keys that other methods here read back: USER_ID is read
     * by isMine and appLogout, and IS_CAIGOU by doJudgeCanBuy. It then replaces the chat UI's
     * profile provider. The provider closes over this bean, so the user's own messages show this
     * nickname and avatar until saveUserData is called again.
     */
    public void saveUserData(final SuperBean bean) {
        // 保存到本地
        mDataManager.saveCacheData("USER_ID", bean.getUserId());
        mDataManager.saveCacheData("NICK_NAME", bean.getNickname());
        mDataManager.saveCacheData("HEAD_IMAGE", bean.getAvatar());
        mDataManager.saveCacheData("COMPANY_ID", bean.getCompanyId());
        mDataManager.saveCacheData("COMPANY_NAME", bean.getCompanyName());
        mDataManager.saveCacheData("IS_CAIGOU", bean.getIsPurchase());

        UIProvider.getInstance().setUserProfileProvider(new UIProvider.UserProfileProvider() {

            @Override
            public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
                // An incoming message shows the sender id, which is replaced by the agent nickname
                // when the message carries a non-empty one. Its avatar is always the default
                // drawable.
                if (message.direct() == Message.Direct.RECEIVE) {//对方消息展示


                    AgentInfo userInfo = MessageHelper.getAgentInfo(message);

                    if (usernickView!=null){
                        usernickView.setText(message.from());
                        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getNickname())){
                            usernickView.setText(userInfo.getNickname());
                        }
                    }
                    if (userAvatarView != null) {
                        userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                    }
                } else {//自己的消息
                    if (userAvatarView != null) {
                        // The disk and memory caches are both skipped, so the avatar URL is
                        // fetched again on every bind. The default header image is shown while
                        // loading and on error.
                        GlideApp.with(context)
                                .load(bean.getAvatar())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.mipmap.default_header)
                                .placeholder(R.mipmap.default_header)
                                .circleCrop()
                                .into(userAvatarView);
                    }
                    if (usernickView != null) {
                        usernickView.setText(bean.getNickname());
                    }
                }
            }

        });
    }


    /**
     * 环信登录
     * @param username
     */
    public void loginHuanxin(String username){
        // The login is skipped when the chat client reports an earlier session. Success or failure
        // is only logged and is not reported to the caller.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            ZnzLog.e("已登录");
        } else {
//通过用户名密码登录,callback为回调,可以根据callback判断登录是否成功
            ChatClient.getInstance().login(username, "YOUR_HUANXIN_PASSWORD", new Callback() {

                @Override
                public void onSuccess() {
                    ZnzLog.e("login success!");
                }

                @Override
                public void onError(int i, String s) {
                    ZnzLog.e("login fail,code:" + i + ",error:" + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * 获取分享的链接
     * @return
     */
    public String getShareUrl(){
        // The base link is chosen by DataManager's debug flag.
        if (mDataManager.isAppDebug()){
            return "http://203.0.113.36";
        }
        return "https://admin.example";
    }

    /**
     * 是否是自己评价的回复
     * @param userId
     * @return
     */
    public boolean isMine(String userId) {
        // A blank id never counts as the current user. Any other id is compared with the cached
        // USER_ID written by saveUserData.
        if (ZStringUtil.isBlank(userId)) {
            return false;
        } else {
            if (mDataManager.readCacheData("USER_ID").equals(userId)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 当前用户是否可以购买 商城
     * @param mContext
     * @return
     */
    public boolean doJudgeCanBuy(Context mContext) {
        // Only the exact value "1" allows buying. A blank or any other value shows an alert whose
        // button just dismisses it, and false is returned.
        String isCaigou=mDataManager.readCacheData("IS_CAIGOU");
        if (!ZStringUtil.isBlank(isCaigou) && isCaigou.equals("1")) {
            return true;
        } else {
            new UIAlertDialog(mContext).builder()
                    .setMsg("仅内部使用")
                    .setRightButton("知道了", v -> {
                    })
                    .show();
        }
        return false;
    }

    /**
     * 经度
     */
    public String getLng(){
        // Returns the cached Longitude string, or a fixed fallback string when none is stored.
        // getLat works the same way with Latitude.
        String longitudeUser=mDataManager.readCacheData("Longitude");
        if (!ZStringUtil.isBlank(longitudeUser)){
            return longitudeUser;
        }
        return "11";
    }
    /**
     * 纬度
     */
    public String getLat(){
        String latitudeUser=mDataManager.readCacheData("Latitude");
        if (!ZStringUtil.isBlank(latitudeUser)){
            return latitudeUser;
        }
        return "11";
    }

    /**
     * 设置城市名 地理位置
     */
    public void setCityName(TextView textView) {
        // Prefers the city the user selected, then the located city, and shows a locating
        // placeholder when neither is cached.
        if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_CITY_SELECT"))) {
            mDataManager.setValueToView(textView, mDataManager.readCacheData("USER_CITY_SELECT"));
        } else if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_CITY_DINGWEI"))) {
            mDataManager.setValueToView(textView, mDataManager.readCacheData("USER_CITY_DINGWEI"));
        } else {
            textView.setText("定位中");
        }
    }

    /**
     * 设置极光推送别名
     **/
    public void jpushLogin(Activity mActivity, String userId) {
        // The empty observable completes at once and observeOn moves that completion to the main
        // thread, so the alias call runs there whichever thread calls this. The alias prefix
        // depends on the debug flag. jpushLogout uses the same sequence number.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    if(mDataManager.isAppDebug()){
                        JPushInterface.setAlias(mActivity, 819, "test" + userId);
                    }else {
                        JPushInterface.setAlias(mActivity, 819, "pet" + userId);
                    }
                }).subscribe();
    }

    public void jpushLogout(Activity mActivity) {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    JPushInterface.deleteAlias(mActivity, 819);
                }).subscribe();
    }


    /**
     * 把时间段转换成月份或者年份
     *
     * @param strDate
     * @return
     */
    public String getYearFormat(String strDate) {
        // Blank input gives the unknown label, and a string without '-' is returned unchanged.
        if (ZStringUtil.isBlank(strDate)) {
            return "未知";
        } else {
            String result = "";
            if (strDate.contains("-")) {
                try {
                    // A yyyy-MM-dd date becomes whole months up to now. Under 12 months shows
                    // months, with 0 raised to 1. Otherwise it shows integer years: for example,
                    // 30 months gives 30 / 12 = 2. Any exception falls back to the unknown label.
                    Date startTime = TimeUtils.string2Date(strDate, "yyyy-MM-dd");
                    Date nowTime = TimeUtils.getNowTimeDate();
                    int value = TimeUtils.getFitMonth(startTime, nowTime);
                    if (value < 12) {
                        // 显示月份
                        if (value == 0) {
                            value = 1;
                        }
                        result = value + "个月";
                    } else {
                        // 显示年份
                        result = value / 12 + "岁";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "未知";
                }
            } else {
                result = strDate;
            }
            return result;
        }
    }



    public void gotoMapNav(Activity mActivity,String lat, String lng, String name) {
        // Checks two map apps by package name in a fixed order and opens a driving-route URI in
        // the first one installed. When neither is installed, a toast is shown instead.
        if (isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
            Uri uri = Uri.parse(
                    "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&mode=driving");
            mActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else if (isAvilible(mActivity, "com.autonavi.minimap")) {//传入指定应用包名
            Uri uri = Uri.parse(
                    "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0");
            mActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else {//未安装
            mDataManager.showToast("请安装第三方地图方可导航");
        }
    }

    /**
     * Collects the names of all installed packages and tests whether the given name is among them.
     * A null package list gives false.
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 判断是否已经登录
     *
     * @param mContext
     * @return
     */
    public boolean doLoginJudge(Context mContext) {
        // Returns true at once when the user is logged in. Otherwise it shows a dialog whose
        // confirm button opens LoginAct, and it returns false straight away without waiting for
        // the user's choice.
        if (mDataManager.isLogin()) {
            return true;
        }
        //弹出去登录

        new UIAlertDialog(mContext).builder()
                .setMsg("您还没有登录，请先登录")
                .setLeftButton("取消", null)
                .setRightButton("去登录", view -> {
                    mDataManager.gotoActivity(LoginAct.class);
                }).show();


        return false;

    }



    /**
     * Removes the push binding for the cached USER_ID first. It then releases the chat session,
     * the third-party login and the JPush alias, and calls DataManager.logout last. A chat logout
     * failure is silently ignored.
     */
    public void appLogout(Activity activity){
        // 解除推送绑定
        mDataManager.removeAlias(mDataManager.readCacheData("USER_ID"),ConstantsAPP.PUSH_TYPE);
        EMClient.getInstance().logout(true, new Callback(){
            @Override
            public void onSuccess() {
                KLog.e("环信退出登录成功");
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        //退出微信
        LoginAuthManager.getInstance(activity).logoutWeChat(activity);
        // 取消极光绑定
        jpushLogout(activity);
        // 退出登录
        mDataManager.logout(activity, TabHomeAct.class);
    }

    /**
     * 系统消息点击处理
     * @param mActivity
     * @param message
     */
    public void doSystemMsgClick(Context mActivity,SuperBean message){
        Bundle bundle=new Bundle();
        if(ZStringUtil.isBlank(message.getDetail())){
            return ;
        }
        if(message.getDetail().contains("领养人反馈到啦")){

        }
    }

    /**
     * 广告点击处理
     * @param mContext
     * @param entity
     */
    public void doBannerClick(Activity mContext,BannerBean entity){
        // Banner taps require login and a non-blank jump direction. Direction "1" opens a detail
        // screen chosen by modelId (1 goods, 2 news, 3 course, 4 service) and passes the project
        // id under "id". Direction "2" opens the banner link in the web view. "0", any other
        // direction and any unknown modelId do nothing.
        if(!doLoginJudge(mContext)){
            return;
        }
        if(ZStringUtil.isBlank(entity.getJumpDirection())){
            return;
        }
        Bundle bundle=new Bundle();
        switch (entity.getJumpDirection()){
            case "1":
                //跳转到项目
                if(ZStringUtil.isBlank(entity.getModelId())){
                    return;
                }
                switch (entity.getModelId()){
                    case "1":
                        bundle.putString("id",entity.getProjectId());
                        mDataManager.gotoActivity(GoodsDetailAct.class,bundle);
                        break;
                    case "2":
                        bundle.putString("id",entity.getProjectId());
                        mDataManager.gotoActivity(NewsDetailAct.class,bundle);
                        break;
                    case "3":
                        bundle.putString("id",entity.getProjectId());
                        mDataManager.gotoActivity(CourseDetailAct.class,bundle);
                        break;
                    case "4":
                        bundle.putString("id",entity.getProjectId());
                        mDataManager.gotoActivity(ServiceDetailAct.class,bundle);
                        break;
                }
                break;
            case "2":
                //H5
                bundle.putString("url",entity.getBannerLink());
                mDataManager.gotoActivity(WebViewAct.class,bundle);
                break;
            case "0":
                break;
        }
    }


    public void doCheckVersion(Activity mActivity) {
        HashMap<String, String> mHashMap = new HashMap<>();
        // Sends an empty parameter map to the update endpoint and parses the response's "data"
        // field into an UpdateBean.
        new BaseModel<>(mActivity).request(ZnzRetrofitUtil.getInstance().createService(ApiService.class).requestUpdate(mHashMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                UpdateBean mUpdateBean;
                mUpdateBean = JSON.parseObject(jsonObject.getString("data"), UpdateBean.class);
                if (mUpdateBean != null) {
                    // Versions are compared as integers after the dots are removed. For example,
                    // "1.2.3" becomes 123 and is compared with the installed version code string
                    // parsed the same way. The same number is given to the download as the apk
                    // version code.
                    int newVersion = ZStringUtil.stringToInt(mUpdateBean.getVersionNo().replaceAll("\\.", ""));
                    int oldVersion = ZStringUtil.stringToInt(ZStringUtil.getVersionCode(mActivity));
                    if (newVersion > oldVersion) {
                        //需要升级
                        if (mUpdateBean.getState().equals("1")) {

                            boolean isForceUpdate = false;
                            if (mUpdateBean.getIsForceUpdate().equals("1")) {
                                isForceUpdate = true;//强制更新
                            }

                            UpdateConfiguration configuration = new UpdateConfiguration()
                                    .setJumpInstallPage(true)
                                    .setShowNotification(true)
                                    .setShowBgdToast(true)
                                    .setForcedUpgrade(isForceUpdate);

                            // The download manager gets the server path, the version name, the
                            // description and the configuration above, which jumps to the install
                            // page and shows a notification and a background toast.
                            DownloadManager manager = DownloadManager.getInstance(mActivity);

                            //设置apk下载地址
                            manager.setApkName("xiexinnengyuan.apk")
                                    .setApkUrl(mUpdateBean.getPath())
                                    .setSmallIcon(R.mipmap.logo)
                                    .setShowNewerToast(false)
                                    .setApkVersionCode(ZStringUtil.stringToInt(mUpdateBean.getVersionNo().replaceAll("\\.", "")))
                                    .setApkVersionName(mUpdateBean.getVersionNo())
                                    .setConfiguration(configuration)
                                    .setApkDescription(mUpdateBean.getContent())
                                    .download();
                        }
                    }
                }
            }
        });
    }

    /*签名相关开始*/
    /**
     * 获取签名信息
     * 以下几个参数必传，sign等于所有以请求参数连接成字符串的MD5值-必传
     *
     * @param mapData 请求参数集合
     * @return
     */
    public String getSign(Map<String, String> mapData) {
        // access_token, version_no, vt and res are put into the map first, so caller entries with
        // the same keys override them. An encoding or digest failure is printed and null is
        // returned.
        try {
            Map<String, String> mapDataReq = new HashMap<>();
            mapDataReq.put("access_token", mDataManager.getAccessToken());
            mapDataReq.put("version_no", ZStringUtil.getVersionName(ZnzApplication.getContext()));
            mapDataReq.put("vt", "2");
            mapDataReq.put("res", "3");
            mapDataReq.putAll(mapData);
            String reqParam = getReqParam(mapDataReq);
            return sign(reqParam);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Builds key=value pairs in ascending key order joined by '&'. It skips the "sign" key, null
     * values and empty strings, and URL-encodes each value as UTF-8. The fixed key pair is always
     * appended last. For example, {b=2, a=x y} gives a=x+y&b=2 followed by the key pair.
     */
    private String getReqParam(Map<String, String> paramArray) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        StringBuilder _sb = new StringBuilder();
        Object key[] = paramArray.keySet().toArray();
        Arrays.sort(key);
        for (Object k : key) {
            if (k.equals("sign")) {
                continue;
            }
            Object o = paramArray.get(k);
            if (o == null) {
                continue;
            }
            if (!"".equals(o)) {
                // The builder is empty before the first pair and every pair is at least two
                // characters long, so its length decides whether an '&' separator is needed.
                if (_sb.toString().length() > 1) {
                    _sb.append("&" + k + "=" + URLEncoder.encode(o == null ? "" : o.toString(), "UTF-8"));
                } else {
                    _sb.append(k + "=" + URLEncoder.encode(o == null ? "" : o.toString(), "UTF-8"));
                }
            }
        }
        _sb.append("&key=YOUR_SIGN_KEY");
        return _sb.toString();
    }

    /**
     * Returns the MD5 digest of the parameter string's UTF-8 bytes as 32 uppercase hex characters.
     */
    private String sign(String reqParam) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] bytes = md5.digest(reqParam.toString().getBytes("UTF-8"));
        return byte2hex(bytes);
    }


    private String byte2hex(byte[] b) {
        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps negative bytes to 0-255, and a single hex digit gets a
            // leading zero. For example, byte 0x0A becomes "0A" and -1 becomes "FF".
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs.append("0");
            }
            hs.append(stmp.toUpperCase());
        }
        return hs.toString();
    }
    /*签名相关结束*/


    /**
     * 阴影
     * @param mView
     */
    public void setShadow(View mView){
        // Both overloads give a white background and a black shadow colour with alpha 0x0F. They
        // differ only in the third argument, which is 6dp here and r dp in the overload below.
        ShadowDrawable.setShadowDrawable(mView, mDataManager.getColor(R.color.white), DipUtil.dip2px(6), Color.parseColor("#0F000000"),
                DipUtil.dip2px(6), 0, 4);
    }

    /**
     * 阴影
     * @param mView
     */
    public void setShadow(View mView, float r){
        ShadowDrawable.setShadowDrawable(mView, mDataManager.getColor(R.color.white), DipUtil.dip2px(r), Color.parseColor("#0F000000"),
                DipUtil.dip2px(6), 0, 4);
    }
    /**
     * 用户名
     * @return
     */
    public String getUserName() {
        String userName="";
        return userName;
    }
}
