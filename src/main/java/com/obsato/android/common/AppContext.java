/*
 * Keeps one process-wide Context and a map of transient values keyed by string, both held in
 * static fields and shared by every caller. init must run before getInstance returns anything but
 * null.
 */
package com.obsato.android.common;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import java.util.HashMap;
import java.util.Map;

public class AppContext extends MultiDexApplication {

    private static Context context;

    /**
     * 瞬时变量
     */
    private static Map<String, Object> transientVariables = new HashMap();

    public static void init(Context context) {
        AppContext.context = context;
    }

    public static Context getInstance() {
        return context;
    }

    public static void putTransientVariable(String key, Object value) {
        transientVariables.put(key, value);
    }

    /**
     * The cast is unchecked, so a wrong type fails only at the caller's assignment; an absent key
     * yields null.
     */
    public static <T> T getTransientVariable(String key) {
        return (T) transientVariables.get(key);
    }
}
