/*
 * WebView type declared in layouts. It adds nothing to BaseWebView and only forwards the three
 * view constructors for code and XML inflation.
 */
package com.solnolia.app.lib.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WebViewActivity 布局中使用的 WebView
 */
public class CDWebView extends BaseWebView {

    public CDWebView(Context context) {
        super(context);
    }

    public CDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CDWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
