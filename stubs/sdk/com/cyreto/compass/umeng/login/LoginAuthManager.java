// Stand-in for the app's sign-in module (com.cyreto.compass.umeng): it signs nobody in through WeChat,
// so a WeChat logout only records that it was asked.
package com.cyreto.compass.umeng.login;

import android.app.Activity;

public class LoginAuthManager {
    private static LoginAuthManager instance;
    public int logoutRequests;

    public static synchronized LoginAuthManager getInstance(Activity activity) {
        if (instance == null) instance = new LoginAuthManager();
        return instance;
    }

    public void logoutWeChat(Activity activity) {
        logoutRequests++;
    }
}
