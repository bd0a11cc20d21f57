// Stand-in for the GrowingIO analytics SDK's VdsAgent (the SDK is not served by any Maven
// registry). Event-tracking hooks record nothing; the calls that wrap a real UI action
// (setWebChromeClient, showToast, trackEditTextSilent) perform that action.
package com.growingio.android.sdk.agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

public final class VdsAgent {

    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onOptionsItemSelected(Object activity, MenuItem item) {
    }

    public static void handleClickResult(Boolean result) {
    }

    public static void onReceiveLocation(Object listener, Object location) {
    }

    /** Sets the client on the web view. */
    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    /** Shows the toast. */
    public static void showToast(Toast toast) {
        toast.show();
    }

    /** Returns the edit text's current text. */
    public static CharSequence trackEditTextSilent(EditText editText) {
        return editText.getText();
    }
}
