/*
 * Prepares a WebView for hosted pages and exposes a JavaScript object named "native" whose
 * sendMessage forwards each string from the page to an OnReceiverH5Message listener. The
 * constructor only stores the view and the listener. build must then be called to apply the
 * settings and register the interface, and it dereferences the view, so it needs a non-null
 * WebView despite the annotation. The settings enable JavaScript, DOM storage and the database.
 * Database and geolocation data go in an app-private "database" directory, and the app cache goes
 * in an app-private "cache" directory. Messages arrive on the WebView's JavaScript thread, not the
 * UI thread, so the listener must switch threads itself before touching views.
 */
package com.solnolia.app.lib.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obsato.android.common.utils.Log;

public class H5Bridge {

    private static final String TAG = H5Bridge.class.getSimpleName();
    /**
     * Receiver of raw page messages; may be null, in which case messages are only logged.
     */
    private OnReceiverH5Message messageDispatcher;

    public interface OnReceiverH5Message {
        void onReceive(String msg);
    }

    private WebView webView;


    public H5Bridge(@Nullable WebView webView, OnReceiverH5Message messageDispatcher) {
        this.webView = webView;
        this.messageDispatcher = messageDispatcher;
    }

    /**
     * Settings are applied before the interface is registered; call this before loading a page so
     * the page sees window.native.
     */
    public void build() {
        setting(webView);
        addJavascriptInterface(webView);
    }

    private void setting(WebView webView) {
        Context context = webView.getContext();
        // Remote debugging of page contents is turned on only on KitKat and later, and only when
        // the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        final WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String databasePath =
                context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(databasePath);

        /**
         * Sets the default text encoding name to use when decoding html pages
         */
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // On API 16 and later, pages loaded from file URLs may not read other files or other
        // origins, though file loading itself stays allowed above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //16级以上版本可以设置：不允许file URL访问任意来源
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }

        webSettings.setAppCacheEnabled(true);
        String appCacheDir = context.getApplicationContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void addJavascriptInterface(WebView webView) {
        // Pages call window.native.sendMessage(string); H5Handler.handleMessage expects that
        // string to be a JSON H5Message.
        webView.addJavascriptInterface(new Object(){
            @JavascriptInterface
            public void sendMessage(String msg){
                Log.i(TAG, "native接收到h5数据时间：" + System.currentTimeMillis() + " , 接收到的内容：" + msg);
                if (messageDispatcher != null) {
                    messageDispatcher.onReceive(msg);
                }
            }
        }, "native");
    }

    public void destroy() {

    }

}
