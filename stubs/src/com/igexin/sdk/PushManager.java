// Stand-in for the Getui push SDK's PushManager (the SDK is not served by any Maven registry).
// There is no push server behind it. initialize() makes this install's client id once (a UUID kept
// in SharedPreferences) and starts the app's push service; the client id is then handed to the
// app's registered GTIntentService, as the SDK does after registering.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class userServiceClass) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_CLIENT_ID, null) == null) {
            prefs.edit().putString(KEY_CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (userServiceClass != null) {
            context.startService(new Intent(context, userServiceClass));
        }
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class userIntentService) {
        intentServiceClass = userIntentService;
        deliverClientId(context);
    }

    /** This install's client id, or null before initialize has run. */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CLIENT_ID, null);
    }

    private void deliverClientId(Context context) {
        String clientId = getClientid(context);
        if (intentServiceClass != null && clientId != null) {
            Intent intent = new Intent(context, intentServiceClass);
            intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
            context.startService(intent);
        }
    }
}
