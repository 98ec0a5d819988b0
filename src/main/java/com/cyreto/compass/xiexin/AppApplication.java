/*
 * Sets up process-wide services when the app starts: the constructor registers WeChat platform
 * keys, and onCreate stores the singleton, prepares the downloader and video player, and pins the
 * resource configuration to defaults. SDKs that depend on the user's agreement are started in
 * initPrivacySdk. onCreate calls it only when a cached flag says the agreement was accepted. It
 * starts analytics, location and map services, then push, and finally the customer-service chat
 * client in initKefu.
 */
package com.cyreto.compass.xiexin;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.cyreto.compass.xiexin.utils.LocationService;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.libvideo.videoplayer.GSYVideoManager;
import com.cyreto.libvideo.videoplayer.model.VideoOptionModel;
import com.cyreto.libvideo.videoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends ZnzApplication {

    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static AppApplication instance;
    public LocationService locationService;
    public Vibrator mVibrator;

    public AppApplication() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FileDownloader.setupOnApplicationOnCreate(this);
        // 视频播放
        GSYVideoType.setShowType(0);//默认显示比例
        // The option list is handed to the player manager as a whole; the two named DNS cache
        // options are set to 1 and -1 here.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(1, "dns_cache_clear", 1));
        list.add(new VideoOptionModel(1, "dns_cache_timeout", -1));
        GSYVideoManager.instance().setOptionModelList(list);

        //当系统字体大小改变时，APP内字体大小不跟随
        Resources resources = super.getResources();
        // A fresh Configuration reset with setToDefaults carries the default font scale, which
        // then replaces the system one in this app's resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // When the flag is false, no privacy-gated SDK starts here and locationService stays null
        // until initPrivacySdk runs.
        if (mDataManager.readBooleanCacheData("IS_ARGEE_XIEYI")) {
            initPrivacySdk();
        }
    }

    public void initPrivacySdk() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,"");

        // Consent is set on both the location and map SDKs before LocationService is built and
        // before SDKInitializer.initialize is called.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(this.getApplicationContext(), true);
        // -----------location config ------------
        locationService = new LocationService(getApplicationContext());

        // An exception from map initialization is only printed, so push and chat setup below still
        // run.
        try {
            // 在使用SDK各组间之前初始化context信息，传入ApplicationContext
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }

            // 调试模式
            JPushInterface.setDebugMode(true);
            //初始化极光
            JPushInterface.init(this);

        //初始化环信 客服
        initKefu();
    }

    private void initKefu() {
        ChatClient.Options options = new ChatClient.Options();

        //AppKey
        options.setAppkey("YOUR_KEFU_APPKEY");
        //租户ID
        options.setTenantId("YOUR_TENANT_ID");

        //初始化
        if (!ChatClient.getInstance().init(this, options)) {
            // If the chat client fails to initialize, the method returns here and the UI provider
            // is never initialized.
            return;
        }
        UIProvider.getInstance().init(this);
    }

}
