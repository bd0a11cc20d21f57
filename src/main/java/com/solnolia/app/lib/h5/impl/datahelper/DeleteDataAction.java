/*
 * Removes a value a web page stored earlier. msg must be a JSON object with a string key, which is
 * passed to PrefsUtils.h5DeleteData; nothing is posted back, so the page gets no reply.
 */
package com.solnolia.app.lib.h5.impl.datahelper;

import android.app.Activity;
import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.util.PrefsUtils;

/**
 * 删除数据
 */

public class DeleteDataAction extends H5Action {
    public static final String ACTION = "delItem";
    private static final String TAG = DeleteDataAction.class.getSimpleName();

    @Override
    protected void handleAction(Activity context, String actionId, String msg) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(msg);
        JsonObject dataJsonObject = (JsonObject) element;
        Log.i(TAG, "json msg is :  " + dataJsonObject.toString());
        String key = dataJsonObject.get("key").getAsString();
        // An empty key is ignored rather than deleted.
        if (!TextUtils.isEmpty(key)) {
            PrefsUtils.h5DeleteData(context, key);
        }

    }
}
