// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): records the WeChat keys it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId, weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
