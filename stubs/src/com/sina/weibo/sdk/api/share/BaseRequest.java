// Stand-in for the Sina Weibo share SDK's BaseRequest (the SDK is not served by any Maven
// registry): a request sent to the Weibo app, named by its transaction.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {

    public String transaction;
}
