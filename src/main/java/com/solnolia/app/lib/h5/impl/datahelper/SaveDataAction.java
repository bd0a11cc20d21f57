/*
 * Stores a key/value pair for a web page. Both strings come from the JSON msg and go to
 * PrefsUtils.h5SaveData; QueryDataAction and DeleteDataAction read and remove them by the same
 * key.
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
 * 保存数据
 */

public class SaveDataAction extends H5Action {
    public static final String ACTION = "saveItem";
    private static final String TAG = SaveDataAction.class.getSimpleName();

    @Override
    protected void handleAction(Activity context, String actionId, String msg) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(msg);
        JsonObject dataJsonObject = (JsonObject) element;
        Log.i(TAG, "json msg is :  " + dataJsonObject.toString());
        String key = dataJsonObject.get("key").getAsString();
        String value = dataJsonObject.get("value").getAsString();
        // The save is skipped if either string is empty; the log below then shows whatever was
        // stored for the key before.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            PrefsUtils.h5SaveData(context, key, value);
        }
        Log.i(TAG,"保存后数据："+PrefsUtils.h5QueryData(context, key));
    }
}
