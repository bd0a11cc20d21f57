/*
 * Opens the phone dialer for a number a web page sends. Gson maps the JSON msg to JsMsgCallEntity,
 * and callUI starts an ACTION_DIAL intent with a tel: URI, so the user still confirms the call.
 * The private call method places the call directly with ACTION_CALL, but only when CALL_PHONE is
 * granted.
 */
package com.solnolia.app.lib.h5.impl.call;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.solnolia.app.lib.h5.H5Action;

public class H5CallAction extends H5Action {


    public static final String ACTION = "call";
    private static final String TAG = H5CallAction.class.getSimpleName();
    private String actionId;

    @Override
    protected void handleAction(Activity context, String actionId, String msg) {
        Log.i(TAG, "call action" + msg);
        this.actionId = actionId;
        Gson gson = new Gson();
        JsMsgCallEntity msgCallEntity = gson.fromJson(msg, JsMsgCallEntity.class);

        // Runtime permission requests exist only from Android 6.0 (API 23) on; the request is
        // asynchronous and its answer reaches the Activity with request code 10001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 10001);
        }

        callUI(context, msgCallEntity.getNumber());
    }

    private void callUI(Context ctx, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        // NEW_TASK lets the dialer activity start from any Context, not only an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    private void call(Context ctx, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ctx.startActivity(intent);
        }

    }
}
