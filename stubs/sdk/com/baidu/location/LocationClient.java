// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): takes the privacy
// consent and the context it is made with; there is no location source here.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    public static void setAgreePrivacy(boolean agree) { }

    public LocationClient(Context context) { }
}
