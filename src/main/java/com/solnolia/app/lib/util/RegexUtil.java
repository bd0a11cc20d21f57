/*
 * Phone-number format check against one precompiled pattern.
 */
package com.solnolia.app.lib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtil {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // Null or empty input returns false before the pattern runs. The pattern must match the
        // whole string, so spaces or a +86 prefix fail.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
