/*
 * Wraps Android Base64 with one fixed flag set, the URL-safe alphabet and no line breaks, so
 * encoded text fits in URLs and single-line fields and decoding expects the same form.
 */
package com.obsato.android.common.utils;

import android.util.Base64;

public class Base64Utils {
    /** URL安全字符集，且不换行 */
    public static final int FLAG = Base64.URL_SAFE | Base64.NO_WRAP;
    /**
     * 编码数据
     */
    public static byte[] encode(byte[] input) {
        return Base64.encode(input, FLAG);
    }
    /**
     * 编码数据
     */
    public static String encodeToString(byte[] input) {
        return Base64.encodeToString(input, FLAG);
    }
    /**
     * 解码数据
     */
    public static byte[] decode(byte[] input) {
        return Base64.decode(input, FLAG);
    }
}
