// Stand-in for the Sina Weibo share SDK's WeiboMultiMessage (the SDK is not served by any Maven
// registry): a share message made of text, image and web page parts.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
