// Stand-in for the Sina Weibo share SDK's ImageObject (the SDK is not served by any Maven
// registry): the image part of a share message.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
