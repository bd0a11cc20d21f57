/*
 * Shows a system toast through the common library's ToastUtil, always passing App.getInstance() as
 * the context; shortShow simply delegates to show(String).
 */
package com.solnolia.app.lib.util;

import android.support.annotation.StringRes;

import com.solnolia.app.lib.app.App;

/**
 * 用应用的 Context 弹出 Toast，可在任意线程调用
 */
public class ToastUtil {

    public static void show(String msg) {
        com.obsato.android.common.utils.ToastUtil.showSystemToast(App.getInstance(), msg);
    }

    public static void show(@StringRes int resId) {
        com.obsato.android.common.utils.ToastUtil.showSystemToast(App.getInstance(), resId);
    }

    public static void shortShow(String msg) {
        show(msg);
    }
}
