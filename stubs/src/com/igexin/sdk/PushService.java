// Stand-in for the Getui push SDK's PushService (the SDK is not served by any Maven registry).
// The app's push service extends it; with no push server there is no connection to keep, so it
// is a plain started service that allows no binding.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
