/*
 * WebView subclass that exposes the three standard view constructors, so it can be created in code
 * or inflated from layout XML with attributes and a default style.
 */
package com.solnolia.app.lib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 应用内 WebView 的基类，WebViewStack 按此类型保存打开的网页
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
