/*
 * Shows short system toasts from any thread, using either a string resource formatted with args or
 * a plain string. On the main thread the toast is built and handed to VdsAgent.showToast directly.
 * On other threads the same work is posted through postRunnable to a Handler on the main looper.
 */
package com.obsato.android.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

@Deprecated
public class ToastUtil {

    private static Handler handler;

    public static void showSystemToast(final Context context, final @StringRes int resId,
            final Object... args) {
        if (ContextUtils.isMainThread()) {
            VdsAgent.showToast(Toast.makeText(context, context.getString(resId, args), Toast.LENGTH_SHORT));
        }
        else {
            postRunnable(() -> {
                VdsAgent.showToast(Toast.makeText(context, context.getString(resId, args), Toast.LENGTH_SHORT));
            });
        }
    }

    public static void showSystemToast(final Context context, final String message) {
        // When StringUtils.isEmpty reports the message empty, nothing is shown.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        if (ContextUtils.isMainThread()) {
            VdsAgent.showToast(Toast.makeText(context, message, Toast.LENGTH_SHORT));
        }
        else {
            postRunnable(() -> {
                VdsAgent.showToast(Toast.makeText(context, message, Toast.LENGTH_SHORT));
            });
        }
    }

    public static void debug(Context context, String message) {
    }

    private static void postRunnable(Runnable action) {
        if (handler == null) {
            // Created on first use and then reused. Because it is bound to the main looper, every
            // posted runnable runs on the main thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(action);
    }
}
