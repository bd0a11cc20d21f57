package com.obsato.android.common.utils;

/**
 * Static wrappers over android.util.Log, so callers share one logging entry point.
 */
public class Log {

    private static final String TAG_EXCEPTION = "Exception";

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    /**
     * Logs the throwable with its full stack trace at error level.
     */
    public static void logStackTrace(Throwable e) {
        android.util.Log.e(TAG_EXCEPTION, android.util.Log.getStackTraceString(e));
    }
}
