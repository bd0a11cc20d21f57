package com.solnolia.app.lib.model.prefs;

/**
 * 本地偏好设置操作，目前没有方法；ImplPreferencesHelper 实现它
 */
public interface PreferencesHelper {
}
