/*
 * Keeps the app's login state and a few stored settings. A lazily created instance holds the login
 * type, the user name and the activity to go to after login. Static helpers read the stored user
 * profile through UserProfileUtils and track session time. login and logout update the in-memory
 * fields and then call UserProfileUtils. The download version and the guide-overlay flag live in
 * SharedPreferences, and the overlay flag is keyed per account id.
 */
package com.solnolia.app.icar.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.obsato.android.common.utils.UserStorageUtils;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.util.UserProfileUtils;
import com.solnolia.app.lib.app.App;

public class ServiceContext {

    private static ServiceContext instance;

    /**
     * Creates the instance on a call that finds none, then returns that same object on later
     * calls.
     */
    public static ServiceContext getInstance() {
        if (instance == null) {
            instance = new ServiceContext();
        }
        return instance;
    }

    /**
     * isLoggedIn counts both logged-in kinds; only NotLoggedIn means logged out.
     */
    public enum LoginType {
        NotLoggedIn,
        NormalLoggedIn,
        ThirdPartyLoggedIn
    }

    private static final String SETTINGS_NAME_SPACE = "settings";
    private static final String GUIDE_OVERLAY_SHOW = "portfolio_guide_overlay_show";

    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private static final long SESSION_DURATION = 30 * 60 * 1000;

    private LoginType loginType = LoginType.NotLoggedIn;
    private String username;
    /**
     * Static and zero until resetLoginTime runs, so needAutoLogin reports true before the first
     * reset.
     */
    private static long lastLoginTime;
    private Class<? extends Activity> loginToActivity;

    public static void resetLoginTime() {
        lastLoginTime = System.currentTimeMillis();
    }

    /**
     * After a reset at time T, a call at T + 1,800,001 ms returns true and a call at T + 1,800,000
     * ms returns false.
     */
    public static boolean needAutoLogin() {
        return System.currentTimeMillis() - lastLoginTime > SESSION_DURATION;
    }

    public static String getRealName() {
        String realName = null;
        // Any exception along this chain, such as one from a missing profile, is caught and null
        // is returned.
        try {
            realName = UserProfileUtils.getInstance().getUserProfile()
                    .getUserInfo().getName();
        } catch (Exception e) {
        }
        return realName;
    }

    public static long getAid() {
        // -1 stands for no stored profile, and the guide-overlay keys then end in -1.
        long aid = -1l;
        LoginBean profile = UserProfileUtils.getInstance().getUserProfile();
        if (profile != null) {
            aid = profile.getUserInfo().getId();
        }
        return aid;
    }

    public static String getUserMobile() {
        String mobile = null;
        LoginBean profile = UserProfileUtils.getInstance().getUserProfile();
        if (profile != null) {
            mobile = profile.getUserInfo().getMobile();
        }
        return mobile;
    }

    /**
     * Stores the type and name in memory and passes them with the response to UserProfileUtils.
     * When username is null, the name from the response's user info is kept here, but the null
     * argument itself is what gets passed on.
     */
    public void login(LoginType type, String username, LoginBean response) {
        loginType = type;
        this.username = username;
        if (this.username == null) {
            this.username = response.getUserInfo().getName();
        }
        UserProfileUtils.getInstance().login(type, response, username);
    }

    /**
     * Clears the in-memory state before calling securityLogout on the stored profile.
     */
    public void logout() {
        this.loginType = LoginType.NotLoggedIn;
        this.username = null;
        UserProfileUtils.getInstance().securityLogout();
    }

    /**
     * Reads only the in-memory type set by login and logout, not the stored profile.
     */
    public boolean isLoggedIn() {
        return loginType != LoginType.NotLoggedIn;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the versionCode entry of the upgrade preferences, or an empty string if none was
     * saved.
     */
    public String getDownloadLastVersion() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("upgrade", Context.MODE_PRIVATE);
        return sp.getString("versionCode", "");
    }

    public void setDownloadLastVersion(String versionName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("upgrade", Context.MODE_PRIVATE);
        // commit writes to storage before it returns.
        sp.edit().putString("versionCode", versionName).commit();
    }

    public boolean getGuideOverlayShow() {
        // The key joins the constant with the account id, so each account has its own flag; with
        // id 42 the key is portfolio_guide_overlay_show42. The value defaults to false.
        SharedPreferences sp = UserStorageUtils.getSharedPreferences(App.getInstance(), SETTINGS_NAME_SPACE);
        return sp.getBoolean(GUIDE_OVERLAY_SHOW + getAid(), false);
    }

    public void setGuideOverlayShow(boolean hasShow) {
        SharedPreferences sp = UserStorageUtils.getSharedPreferences(App.getInstance(), SETTINGS_NAME_SPACE);
        sp.edit().putBoolean(GUIDE_OVERLAY_SHOW + getAid(), hasShow).commit();
    }

    /**
     * null until setLoginToActivity is called.
     */
    public Class<? extends Activity> getLoginToActivity() {
        return loginToActivity;
    }

    public void setLoginToActivity(Class<? extends Activity> loginToActivity) {
        this.loginToActivity = loginToActivity;
    }


}
