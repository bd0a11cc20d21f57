/*
 * Keeps the logged-in user's LoginBean as one JSON string in a dedicated SharedPreferences file.
 * login writes it, getUserProfile parses it back on each call, and securityLogout wipes the file.
 * A single instance is created lazily under a lock and shares one Gson.
 */
package com.solnolia.app.icar.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obsato.android.common.utils.UserStorageUtils;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.lib.app.App;

/**
 * 登录用户资料的本地存储：登录信息以 JSON 形式保存在 SharedPreferences 中，退出登录时清除
 */
public class UserProfileUtils {

    private static final String NAME_SPACE = "user_profile";
    private static final String KEY_PROFILE = "profile";

    private static UserProfileUtils instance;

    private final Gson gson = new Gson();

    private UserProfileUtils() {
    }

    /**
     * Being synchronized ensures that concurrent first calls still create only one instance.
     */
    public static synchronized UserProfileUtils getInstance() {
        if (instance == null) {
            instance = new UserProfileUtils();
        }
        return instance;
    }

    private SharedPreferences getPrefs() {
        // The file is resolved on every access through App.getInstance(), so the Application must
        // already exist.
        return UserStorageUtils.getSharedPreferences(App.getInstance(), NAME_SPACE);
    }

    /**
     * 当前保存的登录信息，没有时返回 null
     */
    public LoginBean getUserProfile() {
        String json = getPrefs().getString(KEY_PROFILE, null);
        if (json == null) {
            return null;
        }
        // Each call deserializes afresh, so callers get a new LoginBean and their changes to it
        // are not saved.
        return gson.fromJson(json, LoginBean.class);
    }

    /**
     * 保存登录信息
     */
    public void login(ServiceContext.LoginType type, LoginBean profile, String userName) {
        // A null profile puts a null string, which SharedPreferences treats as removing the key,
        // so getUserProfile then returns null. commit writes synchronously.
        getPrefs().edit()
                .putString(KEY_PROFILE, profile == null ? null : gson.toJson(profile))
                .commit();
    }

    /**
     * 退出登录，清除保存的登录信息
     */
    public void securityLogout() {
        // clear removes every key in this file, not only the profile.
        getPrefs().edit().clear().commit();
    }
}
