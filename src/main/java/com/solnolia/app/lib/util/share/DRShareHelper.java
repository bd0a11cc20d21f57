/*
 * Starts one of three share activities with an explicit intent that carries the title,
 * description, icon URL and link as string extras, then returns at once; the launched activity
 * reads those extras. The three static methods differ only in the target activity and, for the
 * default screen, in the key names.
 */
package com.solnolia.app.lib.util.share;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnolia.app.icar.ui.activity.QQShareActivity;
import com.solnolia.app.icar.ui.activity.ShareDefaultActivity;
import com.solnolia.app.icar.ui.activity.WeiboReqActivity;

/**
 * Opens a share screen by passing the four share fields as intent extras, under the keys the
 * launched activity reads.
 */
public class DRShareHelper {

    /**
     * shareWeibo and shareQQFriends put their arguments under these four keys; share uses the
     * share_* keys that ShareDefaultActivity reads.
     */
    public static final String EXTRA_TITLE = "title";

    public static final String EXTRA_DESCRIPTION = "description";

    public static final String EXTRA_SHARE_ICON_URL = "icon_url";

    public static final String EXTRA_SHARE_LINK = "link";

    /**
     * Default share path: title, description and link go under literal share_-prefixed keys, but
     * the icon URL reuses EXTRA_SHARE_ICON_URL, so the receiver must read it under icon_url.
     */
    public static void share(@NonNull Activity activity, @NonNull String title, @NonNull String description,
                             @NonNull String iconUrl, @NonNull String link) {
        Intent intent = new Intent(activity, ShareDefaultActivity.class);
        intent.putExtra("share_title", title);
        intent.putExtra("share_description", description);
        intent.putExtra(EXTRA_SHARE_ICON_URL, iconUrl);
        intent.putExtra("share_link", link);
        activity.startActivity(intent);
    }

    /**
     * Sends the four values to WeiboReqActivity under the unprefixed EXTRA_* keys; the new screen
     * is started from the given activity and stacks on top of it.
     */
    public static void shareWeibo(@NonNull Activity activity, @NonNull String title, @NonNull String description,
                             @NonNull String iconUrl, @NonNull String link){
        Intent intent = new Intent(activity, WeiboReqActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_SHARE_ICON_URL, iconUrl);
        intent.putExtra(EXTRA_SHARE_LINK, link);
        activity.startActivity(intent);
    }

    /**
     * Same extras and keys as shareWeibo, sent to QQShareActivity instead.
     */
    public static void shareQQFriends(@NonNull Activity activity, @NonNull String title, @NonNull String description,
                                  @NonNull String iconUrl, @NonNull String link){
        Intent intent = new Intent(activity, QQShareActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_SHARE_ICON_URL, iconUrl);
        intent.putExtra(EXTRA_SHARE_LINK, link);
        activity.startActivity(intent);
    }
}
