// Stand-in for the Sina Weibo share SDK's SendMultiMessageToWeiboRequest (the SDK is not served by
// any Maven registry): asks the Weibo app to share a multi-part message.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {

    public WeiboMultiMessage multiMessage;
}
