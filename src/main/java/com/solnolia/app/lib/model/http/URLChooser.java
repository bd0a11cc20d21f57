/*
 * Picks the server base URL and turns API paths into full URLs. The chosen BaseURLType is read
 * once from default SharedPreferences, falling back to Product, and kept in a static field that
 * setBaseURLType also updates. A set icar.baseUrl system property overrides it, and the first
 * lookup needs App.getInstance() ready.
 */
package com.solnolia.app.lib.model.http;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.solnolia.app.lib.app.App;

/**
 * 注:修改此类中的urlType,所有的接口地址都会改变
 */
public class URLChooser {

    /**
     * Each base URL ends with a slash, which buildURL relies on; an icar.baseUrl override needs
     * one too.
     */
    public enum BaseURLType {
        Product("https://open.carlease.example/"),
        Development("http://qatest.carapp.example/"),
        Test("https://qaopen.carlease.example/"),
        MAC_COMPANY("http://10.3.19.147:8080/"),
        PRODUCT_MERGECODE("http://api.carapp.example/"),
        TEST_MERGECODE("http://qatest.carapp.example/");
        private String baseUrl;
        BaseURLType(String baseUrl){
            this.baseUrl = baseUrl;
        }
        public String getBaseUrl(){
            return baseUrl;
        }
    }

    private static final String PREF_SERVER_URL = "base_url_type";
    private static BaseURLType urlType;

    public static String getBaseURL() {
        // 系统属性 icar.baseUrl 把所有接口指向本机的服务（启动命令和测试设置它）
        return System.getProperty("icar.baseUrl", getBaseURLType().getBaseUrl());
    }

    public static BaseURLType getBaseURLType() {
        if (urlType == null) {//只创建一次
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance().getApplicationContext());
            // Stored as the constant name; valueOf throws IllegalArgumentException if the saved
            // string matches no constant.
            urlType = BaseURLType.valueOf(pref.getString(PREF_SERVER_URL, BaseURLType.Product.name()));
        }
        return urlType;
    }

    public static void setBaseURLType(BaseURLType urlType) {
        URLChooser.urlType = urlType;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance().getApplicationContext());
        // commit writes synchronously, so the choice is saved before this returns.
        pref.edit().putString(PREF_SERVER_URL, urlType.name()).commit();
    }

    /**
     * build URL
     *
     * @param api api
     * @return 路径
     */
    public static String buildURL(String api) {
        if (TextUtils.isEmpty(api)) {
            api = "";
        } else if (api.startsWith("http://") || api.startsWith("https://")) {

        } else {
            // Example: "/user/login" becomes "user/login", then getBaseURL() + "user/login"; null
            // or empty input returns "", and http or https URLs pass through unchanged.
            if (api.charAt(0) == '/') {
                api = api.substring(1);
            }
            api = getBaseURL() + api;
        }
        return api;
    }
}
