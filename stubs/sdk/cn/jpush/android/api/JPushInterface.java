// Stand-in for the JPush Android client (cn.jpush.android.api): records init and the alias; no push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean debugMode, initialized;
    /** The alias set now (null when none) and the sequence of the last alias call. */
    public static String alias;
    public static int lastSequence;

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void init(Context context) { initialized = true; }

    public static void setAlias(Context context, int sequence, String a) {
        lastSequence = sequence;
        alias = a;
    }

    public static void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }
}
