/*
 * Gives small app-wide checks: whether code runs on the main thread, and the app's own version
 * code and name. Both version getters share getPackageInfo, which logs a failed lookup and returns
 * null, so the getters fall back to 0 or an empty string.
 */
package com.obsato.android.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

public class ContextUtils {

    /**
     * 当前线程是否为主线程(UI线程)
     */
    public static boolean isMainThread() {
        // myLooper returns null on a thread that has no looper, so such a thread counts as not
        // main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 应用的 versionCode; 读取失败时返回 0.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 应用的 versionName; 读取失败时返回空串.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.logStackTrace(e);
            return null;
        }
    }
}
