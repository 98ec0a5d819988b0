// Stand-in for the JPush Android client (cn.jpush.android.api): records init and the alias; no push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean initialized;
    /** The alias set now (null when none). */
    public static String alias;

    public static void setDebugMode(boolean debug) { }

    public static void init(Context context) { initialized = true; }

    public static void setAlias(Context context, int sequence, String a) {
        alias = a;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
