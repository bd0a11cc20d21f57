/*
 * Empty implementation that Dagger can construct through its @Inject constructor.
 */
package com.solnolia.app.lib.model.prefs;

import javax.inject.Inject;

/**
 * PreferencesHelper 的实现；接口还没有方法
 */
public class ImplPreferencesHelper implements PreferencesHelper {

    @Inject
    public ImplPreferencesHelper() {
    }
}
