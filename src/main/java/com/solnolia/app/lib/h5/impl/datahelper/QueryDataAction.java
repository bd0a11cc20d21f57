/*
 * Reads back a value a web page stored earlier. The key from the JSON msg is looked up with
 * PrefsUtils.h5QueryData, and the value is posted on RxBus under the request's action id.
 */
package com.solnolia.app.lib.h5.impl.datahelper;

import android.app.Activity;
import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;
import com.solnolia.app.lib.util.PrefsUtils;

/**
 * 查询数据
 */

public class QueryDataAction extends H5Action {

    public static final String ACTION = "getItem";
    private static final String TAG = QueryDataAction.class.getSimpleName();

    @Override
    protected void handleAction(Activity context, String actionId, String msg) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(msg);
        JsonObject dataJsonObject = (JsonObject) element;
        Log.i(TAG, "json msg is :  " + dataJsonObject.toString());
        String key = dataJsonObject.get("key").getAsString();
        // With an empty key nothing is posted, so the page waiting on this action id gets no
        // reply.
        if (!TextUtils.isEmpty(key)) {
            String value = PrefsUtils.h5QueryData(context, key);
            RxBus.getDefault().post(new NativeHandleResult(actionId, value));
        }
    }
}
