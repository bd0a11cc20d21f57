// Stand-in for the Getui push SDK's GTIntentService (the SDK is not served by any Maven registry).
// The app's push event receiver extends it. Each started intent carries an event: the client id
// (sent by PushManager) or a pass-through message payload; it is handed to the matching callback.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GTIntentService extends IntentService {

    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_PAYLOAD = "payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
        if (clientId != null) {
            onReceiveClientId(this, clientId);
        }
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);
        if (payload != null) {
            onReceiveMessageData(this, payload);
        }
    }

    /** The client id of this install. */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** A pass-through message. */
    public abstract void onReceiveMessageData(Context context, String payload);
}
