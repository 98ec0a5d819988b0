// Stand-in for KLog (com.github.zhaokaiqiang.klog), which no registry here serves: logs through android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private KLog() {
    }

    public static void e(Object msg) {
        e("KLog", msg);
    }

    /** Logs at error level, prefixed with the caller's class, method and line. */
    public static void e(String tag, Object msg) {
        StackTraceElement at = null;
        for (StackTraceElement s : new Throwable().getStackTrace()) {
            if (!s.getClassName().equals(KLog.class.getName())) {
                at = s;
                break;
            }
        }
        String where = at == null ? "" : "[" + at.getFileName() + ":" + at.getLineNumber() + " " + at.getMethodName() + "] ";
        Log.e(tag, where + msg);
    }
}
