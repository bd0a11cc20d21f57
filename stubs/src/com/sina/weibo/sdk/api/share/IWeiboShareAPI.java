// Stand-in for the Sina Weibo share SDK's IWeiboShareAPI (the SDK is not served by any Maven
// registry). Made by WeiboShareSDK.createWeiboAPI.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {

    boolean registerApp();

    /** Reads a response of the Weibo app from the intent and hands it to the handler; false when the intent holds none. */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);

    boolean isWeiboAppInstalled();

    /** Sends the request to the Weibo app; its answer comes back to the activity as a new intent. */
    boolean sendRequest(Activity activity, BaseRequest request);
}
