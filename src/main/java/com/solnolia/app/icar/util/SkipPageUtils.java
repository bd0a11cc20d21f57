/*
 * Opens in-app web pages.
 */
package com.solnolia.app.icar.util;

import android.app.Activity;

import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.model.http.URLChooser;

/**
 * 页面跳转工具
 */
public class SkipPageUtils {

    /**
     * 用微信 openid 和 unionid 打开分期 H5 页面
     */
    public static void openGegaiH5(Activity activity, String openid, String unionid) {
        // URLChooser.buildURL resolves the path with both identifiers, then WebViewActivity opens
        // it under the title 分期.
        WebViewActivity.openLink(activity,
                URLChooser.buildURL("h5/installment?openid=" + openid + "&unionid=" + unionid),
                "分期", false);
    }
}
