/*
 * Device helpers that read system services from the App singleton. getImei returns an identifier
 * that stays the same across calls, and isNetworkConnected reports whether the active network is
 * connected.
 */
package com.solnolia.app.lib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solnolia.app.lib.app.App;

import java.util.UUID;

public class SystemUtil {

    /**
     * 设备号：能读到 IMEI 时用 IMEI，否则用本机第一次生成并保存的随机编号
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        Context context = App.getInstance();
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws SecurityException, and the catch
            // leaves imei null.
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            // 新系统上普通应用读不到 IMEI
        }
        // Covers both a denied read and a device that returns null or empty, such as one without
        // telephony.
        if (TextUtils.isEmpty(imei)) {
            SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            imei = sp.getString("deviceId", null);
            if (imei == null) {
                // A random UUID with its dashes removed gives 32 hex characters. Once saved under
                // deviceId, it is reused on later calls until the app data is cleared.
                imei = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceId", imei).apply();
            }
        }
        return imei;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network this is null, and the method reports not connected.
        return info != null && info.isConnected();
    }
}
