package com.obsato.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preference files, one per namespace, kept apart from the app's other preference files
 * by a common prefix.
 */
public class UserStorageUtils {

    private static final String PREFS_PREFIX = "user_storage_";

    public static SharedPreferences getSharedPreferences(Context context, String namespace) {
        return context.getSharedPreferences(PREFS_PREFIX + namespace, Context.MODE_PRIVATE);
    }
}
