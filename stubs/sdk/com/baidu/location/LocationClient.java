// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): records the privacy
// consent and keeps the context it is made with; there is no location source here.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    public static boolean agreePrivacy;
    private final Context context;

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClient(Context context) { this.context = context; }
}
