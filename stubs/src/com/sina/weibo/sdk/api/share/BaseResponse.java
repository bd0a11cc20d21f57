// Stand-in for the Sina Weibo share SDK's BaseResponse (the SDK is not served by any Maven
// registry): the Weibo app's answer to a request. errCode 0 success, 1 cancel, 2 error (errMsg).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public String transaction;
    public int errCode;
    public String errMsg;
}
