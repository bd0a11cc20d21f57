// Stand-in for the Sina Weibo share SDK's TextObject (the SDK is not served by any Maven
// registry): the text part of a share message.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
