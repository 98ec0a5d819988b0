// Stand-in for the Hyphenate customer-service UI kit's CommonUtils (com.hyphenate.helpdesk.easeui).
package com.hyphenate.helpdesk.easeui.util;

import android.app.Activity;

public class CommonUtils {
    /** True when nothing lies below this activity in its task, so leaving it leaves the app. */
    public static boolean isSingleActivity(Activity activity) { return activity.isTaskRoot(); }
}
