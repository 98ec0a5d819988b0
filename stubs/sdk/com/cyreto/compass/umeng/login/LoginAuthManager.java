// Stand-in for the app's sign-in module (com.cyreto.compass.umeng): it signs nobody in through WeChat,
// so a WeChat logout has nothing to end.
package com.cyreto.compass.umeng.login;

import android.app.Activity;

public class LoginAuthManager {
    private static LoginAuthManager instance;

    public static synchronized LoginAuthManager getInstance(Activity activity) {
        if (instance == null) instance = new LoginAuthManager();
        return instance;
    }

    public void logoutWeChat(Activity activity) {
    }
}
