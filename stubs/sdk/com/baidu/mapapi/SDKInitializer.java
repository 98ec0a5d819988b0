// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi): records the privacy consent,
// the start and the coordinate type; starting before consent fails, as the caller expects it may.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static boolean agreePrivacy, initialized;
    public static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) { agreePrivacy = agree; }

    public static void initialize(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("privacy agreement not given");
        initialized = true;
    }

    public static void setCoordType(CoordType type) { coordType = type; }
}
