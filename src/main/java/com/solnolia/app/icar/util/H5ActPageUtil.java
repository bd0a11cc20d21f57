/*
 * Appends the android source-channel query parameter to activity page URLs.
 */
package com.solnolia.app.icar.util;

/**
 * 活动 H5 页面地址工具
 */
public class H5ActPageUtil {

    private static final String SOURCE_CHANNEL = "sourceChannel=android";

    /**
     * 给活动页地址加上来源渠道参数，结果总带查询串，调用方可以直接拼接 "&xx="
     */
    public static String addSourceChannel(String url) {
        // Uses & when a query string already exists, so "a?x=1" becomes
        // "a?x=1&sourceChannel=android".
        return url + (url.contains("?") ? "&" : "?") + SOURCE_CHANNEL;
    }
}
