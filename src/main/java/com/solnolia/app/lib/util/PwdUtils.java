/*
 * Turns a password into a Base64 string of its UTF-8 bytes using Base64Utils.
 */
package com.solnolia.app.lib.util;

import com.obsato.android.common.utils.Base64Utils;

import java.nio.charset.Charset;

/**
 * 密码编码：UTF-8 字节的 URL 安全、不换行 Base64
 */
public class PwdUtils {

    /**
     * 编码失败时返回空字符串
     */
    public static String encode(String pwd) {
        try {
            return Base64Utils.encodeToString(pwd.getBytes(Charset.forName("UTF-8")));
        } catch (Exception e) {
            // A null pwd throws NullPointerException at getBytes and also lands here, giving an
            // empty string.
            return "";
        }
    }
}
