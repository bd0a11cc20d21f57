/*
 * Opens a new screen at a web page's request: a bundled asset page, a page on the app's server, a
 * full URL, or one activity from a fixed set of native activities. handleAction shows a toast and
 * stops when no network is connected. Otherwise it parses url, urlType, title and attachedData and
 * calls the seven-argument openWindow. That method drops a repeat request for the same URI within
 * 800 ms, then routes the web types to WebViewActivity.openLink and the native type to a
 * class-name lookup. currentURI and lastClickDownTime carry this debounce state between calls on
 * one instance.
 */
package com.solnolia.app.lib.h5.impl.openwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obsato.android.common.utils.Log;
import com.growingio.android.sdk.agent.VdsAgent;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.activity.ChangePwdActivity;
import com.solnolia.app.icar.ui.activity.ForgetPasswordActivity;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.MyCouponsActivity;
import com.solnolia.app.icar.ui.activity.RegisterActivity;
import com.solnolia.app.icar.ui.activity.SeachCarModelActivity;
import com.solnolia.app.icar.ui.activity.SettingActivity;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.util.SystemUtil;
import com.solnolia.app.lib.util.ToastUtil;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class OpenWindowAction extends H5Action {

    public static final String ACTION = "openWindow";

    public static final String URL_TYPE_H5_LOCAL = "localH5";
    public static final String URL_TYPE_H5_REMOTE = "remoteH5";
    public static final String URL_TYPE_H5_REMOTE_FULL = "remoteH5FullAddress";
    public static final String URL_TYPE_NATIVE = "native";
    public static final String TAG = OpenWindowAction.class.getSimpleName();

    // h5 可以打开的原生窗口
    private static final List<String> NATIVE_WINDOWS = Arrays.asList(MainActivity.class.getName(),
            LoginActivity.class.getName(), RegisterActivity.class.getName(), ForgetPasswordActivity.class.getName(),
            ChangePwdActivity.class.getName(), SettingActivity.class.getName(), SeachCarModelActivity.class.getName(),
            MyCouponsActivity.class.getName());

    /**
     * Time of the last accepted open, paired with currentURI, used to ignore quick repeats.
     */
    private long lastClickDownTime;
    private String currentURI;
    private Activity ctx;

    @Override
    protected void handleAction(Activity context, String reqId, String jsonStr) {
        this.ctx = context;

        // The network check also covers native and local-asset windows, because it runs before
        // urlType is read.
        if (!SystemUtil.isNetworkConnected()) {
            Toast toast = Toast.makeText(context, ctx.getString(R.string.pageNoNetwork),
                    Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
        } else {
            openWindow(jsonStr, ctx);
        }
    }

    public void openWindow(String jsonStr, Context context) {
        Log.i(TAG, "接收到的h5 json string --> " + jsonStr);
        try {
            JSONObject page = new JSONObject(jsonStr);
            // All four keys must be present. getString throws on a missing key, the catch logs it,
            // and no window opens. Open mode, finish URI and animation are passed as 0 and empty
            // strings.
            openWindow(page.getString("url"), page.getString("urlType"), page.getString("title"),
                    page.getString("attachedData"), 0, "", "");
        } catch (Exception e) {
            Log.e("hl", "openWindow....config缺少字段");
            Log.e(TAG, e.getMessage());
        }
    }

    public void openWindow(final String strURI, final String urlType, final String strTitle, final String strAttachedData, final int nOpenMode, final String finishStrURI, final String strAnimation) {

        Log.e("--------->hl", "打开strURI指定的新窗口: 【新窗口url:  " + strURI + ", 标题: " + strTitle + ", 传递的数据: " + strAttachedData + ", nOpenMode = " + nOpenMode + ", 结束的htm名称 = " + finishStrURI + ", strAnimation = " + strAnimation + "】");

        long curTime = System.currentTimeMillis();
        Log.i("--------->hl", "strURI = " + strURI + " , currentURI = " + currentURI + " ,时间差: " + (curTime - lastClickDownTime > 800));
        // Example: opening "a.html" at t=1000 ms and again at t=1700 gives a gap of 700, which is
        // at most 800, so the second request is dropped. A request at t=1900 has a gap of 900 and
        // opens. A different URI always opens at once.
        if ((strURI.equals(currentURI)) && (curTime - lastClickDownTime <= 800)) {
            Log.i("--------->hl", "屏蔽短时间内连续 打开同一个窗口");
        } else {
            // Both values are recorded before routing, so a request with an unknown urlType still
            // counts as the last open for the debounce.
            currentURI = strURI;
            lastClickDownTime = System.currentTimeMillis();

            // urlType comparisons ignore case. localH5 prefixes the asset page folder, remoteH5
            // prefixes the base URL from URLChooser, and remoteH5FullAddress uses strURI
            // unchanged.
            if (URL_TYPE_H5_LOCAL.equalsIgnoreCase(urlType)) {

                Log.e("hl", "url = file:///android_asset/iCarForMobileH5/page/" + strURI);
                openWebWindow("file:///android_asset/iCarForMobileH5/page/" + strURI, strTitle, strAttachedData, nOpenMode, finishStrURI, strAnimation);

            } else if (URL_TYPE_H5_REMOTE.equalsIgnoreCase(urlType)) {

                String url = URLChooser.getBaseURL() + strURI;
                Log.e("--------->hl", "remote url = :  " + url);
                openWebWindow(url, strTitle, strAttachedData, nOpenMode, finishStrURI, strAnimation);

            } else if (URL_TYPE_H5_REMOTE_FULL.equalsIgnoreCase(urlType)) {
                Log.e("--------->hl", "full remote url = " + strURI);
                openWebWindow(strURI, strTitle, strAttachedData, nOpenMode, finishStrURI, strAnimation);

            } else if (URL_TYPE_NATIVE.equalsIgnoreCase(urlType)) {
                openActivityWindow(strURI, strTitle, strAttachedData, nOpenMode);

            } else {
                Log.e("--------->hl", "open window params error! urlType = " + urlType);
                ToastUtil.show("open window params error! urlType = " + urlType);
            }
        }

    }

    /**
     * 打开H5网页的 Window
     */
    private void openWebWindow(String strURI, String strTitle, String strAttachedData, int nOpenMode, String finishStrURI, String strAnimation) {
        WebViewActivity.openLink(ctx, strURI, strTitle, false);
    }

    /**
     * 打开Native 窗口
     */
    private void openActivityWindow(String strURI, String strTitle, String strAttachedData, int nOpenMode) {
        Log.e("--------->hl", "打开Native窗口 strURI = " + strURI + ", strTitle = " + strTitle + ", strAttachedData = " + strAttachedData);
        openNewActivityWindow(strURI);
    }

    /**
     * The name is trimmed for both the allowlist check and Class.forName, so spaces around the
     * name sent by the page are tolerated.
     */
    private void openNewActivityWindow(String strURI) {
        Class<?> clazz = null;

        if (!NATIVE_WINDOWS.contains(strURI.trim())) {
            ToastUtil.show("类名不正确");
            return;
        }
        try {
            // A ClassNotFoundException shows the same toast as a name missing from the allowlist.
            clazz = Class.forName(strURI.trim());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show("类名不正确");
            return;
        }

        // Started from the stored activity with no extras.
        Intent intent = new Intent(ctx, clazz);

        ctx.startActivity(intent);
    }

}
