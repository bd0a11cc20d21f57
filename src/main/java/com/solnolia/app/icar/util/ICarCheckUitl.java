/*
 * Validates user input: passwords are checked against a letters-and-digits pattern, and phone
 * numbers are passed to RegexUtil.
 */
package com.solnolia.app.icar.util;

import android.text.TextUtils;

import com.solnolia.app.lib.util.RegexUtil;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ICarCheckUitl {

    /** 6-16 位，只含字母和数字，且两者都有 */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$");

    /**
     * 密码规则：6-16 位字母和数字的组合
     */
    public static boolean isLetterDigit(String str) {
        // The lookaheads require at least one digit and one letter. "abc123" passes; "abcdef" and
        // "abc12" fail. Null or empty input returns false before any matching.
        return !TextUtils.isEmpty(str) && LETTER_DIGIT.matcher(str).matches();
    }

    /**
     * 手机号，规则同 RegexUtil.isPhone
     */
    public static boolean isMobile(String mobile) {
        return RegexUtil.isPhone(mobile);
    }
}
