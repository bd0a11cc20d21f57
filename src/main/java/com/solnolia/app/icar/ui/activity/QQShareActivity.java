/*
 * Relays a share without showing a screen. onCreate copies four intent extras, read under
 * DRShareHelper's keys, into a Tencent share bundle, starts the QQ share and finishes at once. A
 * missing extra becomes a null value in the bundle.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.solnolia.app.lib.util.share.DRShareHelper;
import com.tencent.tauth.Tencent;

/**
 * Takes the "title", "description", "icon_url" and "link" extras, hands them to QQ as one share
 * and finishes.
 */
public class QQShareActivity extends Activity {
    /**
     * App id passed to Tencent.createInstance on each onCreate.
     */
    private static final String mAppid = "YOUR_QQ_APP_ID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = new Bundle();
        params.putString(Tencent.SHARE_TITLE, getIntent().getStringExtra(DRShareHelper.EXTRA_TITLE));
        params.putString(Tencent.SHARE_SUMMARY, getIntent().getStringExtra(DRShareHelper.EXTRA_DESCRIPTION));
        params.putString(Tencent.SHARE_IMAGE_URL, getIntent().getStringExtra(DRShareHelper.EXTRA_SHARE_ICON_URL));
        params.putString(Tencent.SHARE_TARGET_URL, getIntent().getStringExtra(DRShareHelper.EXTRA_SHARE_LINK));
        Tencent.createInstance(mAppid, getApplicationContext()).shareToQQ(this, params);
        // finish() follows shareToQQ immediately, so this activity does not wait for any share
        // result.
        finish();
    }
}
