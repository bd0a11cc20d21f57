/*
 * Stores the chosen city name in a private SharedPreferences file and turns it into a request
 * parameter. getLocationCityParam reads the saved name and maps both an unset name and the
 * localized all-cities string to all.
 */
package com.solnolia.app.icar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solnolia.app.icar.R;

/**
 * 当前选择/定位的城市，存在 SharedPreferences 中
 */
public class CityUtil {

    private static final String PREFS_NAME = "location_city";
    private static final String KEY_CITY_NAME = "location_city_name";
    /**
     * 请求参数里表示全国的城市值
     */
    private static final String ALL_CITIES_PARAM = "all";

    /**
     * 保存的城市名，没有保存过时为空字符串
     */
    public static String getLocationCityName(Context context) {
        return prefs(context).getString(KEY_CITY_NAME, "");
    }

    public static void setLocationCityName(Context context, String cityName) {
        // commit() writes synchronously and blocks until the write finishes, so the new name is
        // stored when this returns.
        prefs(context).edit().putString(KEY_CITY_NAME, cityName).commit();
    }

    /**
     * 请求用的城市参数：保存的城市名；没有城市或为“全国”时为 all
     */
    public static String getLocationCityParam(Context context) {
        String cityName = getLocationCityName(context);
        // Example: an empty saved name, or one equal to the allCities string, gives all; a saved
        // Hangzhou is returned unchanged.
        if (TextUtils.isEmpty(cityName) || cityName.equals(context.getString(R.string.allCities))) {
            return ALL_CITIES_PARAM;
        }
        return cityName;
    }

    private static SharedPreferences prefs(Context context) {
        // All three public methods go through this one file, so the getter reads what the setter
        // wrote.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
