// Stand-in for the QQ open SDK's Tencent entry class (the SDK is not served by any Maven
// registry). QQ is another app on the phone and is not reached: shareToQQ keeps the share it was
// handed (getLastShare, for a test to read) and logs it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tencent {

    /** Keys of the share Bundle. */
    public static final String SHARE_TITLE = "title";
    public static final String SHARE_SUMMARY = "summary";
    public static final String SHARE_IMAGE_URL = "imageUrl";
    public static final String SHARE_TARGET_URL = "targetUrl";

    private static Bundle lastShare;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Hands the share to QQ. */
    public void shareToQQ(Activity activity, Bundle params) {
        lastShare = new Bundle(params);
        Log.i("Tencent", "QQ share (app " + appId + "): " + params);
    }

    /** Test hook: the last share handed to QQ, or null. */
    public static Bundle getLastShare() {
        return lastShare;
    }

    /** Test hook: forget the last share. */
    public static void reset() {
        lastShare = null;
    }
}
