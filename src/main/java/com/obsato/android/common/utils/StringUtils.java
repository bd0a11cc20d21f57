package com.obsato.android.common.utils;

public class StringUtils {

    /**
     * null 或长度为 0 时返回 true; 只含空白的字符串不算空.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
