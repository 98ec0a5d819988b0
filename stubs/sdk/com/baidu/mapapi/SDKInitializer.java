// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi): records the privacy consent and
// the start; starting before consent fails, as the caller expects it may.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static boolean agreePrivacy, initialized;

    public static void setAgreePrivacy(Context context, boolean agree) { agreePrivacy = agree; }

    public static void initialize(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("privacy agreement not given");
        initialized = true;
    }

    public static void setCoordType(CoordType type) { }
}
