/*
 * Stores string key-value pairs for web pages in one private SharedPreferences file. Each call
 * fetches the file by name again. Writes use apply, so they return before the value reaches disk.
 */
package com.solnolia.app.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * H5 页面的本地存储
 */
public class PrefsUtils {

    private static final String H5_DATA = "h5_data";

    private static SharedPreferences h5Prefs(Context context) {
        return context.getSharedPreferences(H5_DATA, Context.MODE_PRIVATE);
    }

    public static void h5SaveData(Context context, String key, String value) {
        h5Prefs(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回空字符串
     */
    public static String h5QueryData(Context context, String key) {
        // Because a missing key reads as an empty string, a stored empty string cannot be told
        // apart from a missing key.
        return h5Prefs(context).getString(key, "");
    }

    public static void h5DeleteData(Context context, String key) {
        h5Prefs(context).edit().remove(key).apply();
    }
}
