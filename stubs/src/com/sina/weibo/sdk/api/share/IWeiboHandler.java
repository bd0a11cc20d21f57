// Stand-in for the Sina Weibo share SDK's IWeiboHandler (the SDK is not served by any Maven
// registry).
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    /** Receives the Weibo app's answer, see IWeiboShareAPI.handleWeiboResponse. */
    interface Response {
        void onResponse(BaseResponse response);
    }
}
