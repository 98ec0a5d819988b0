// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): takes the WeChat keys; nothing here signs in to WeChat.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
