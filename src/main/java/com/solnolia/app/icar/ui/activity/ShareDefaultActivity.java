/*
 * Share sheet activity that takes the link, title, description and icon URL from its Intent
 * extras. A tap on a share button first checks for a network; with none, it shows a toast and the
 * sheet stays open. The two WxShareAndLoginUtils scenes load the icon on a background thread and
 * share it as a thumbnail, while the weibo and QQ helpers get the icon URL directly. Any other
 * click, such as cancel, only closes the sheet, and so does any touch that the child views do not
 * consume.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obsato.android.common.utils.BitmapUtils;
import com.obsato.android.common.utils.Log;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.lib.util.SystemUtil;
import com.solnolia.app.lib.util.ToastUtil;
import com.solnolia.app.lib.util.share.DRShareHelper;
import com.solnolia.app.lib.util.wx.WxShareAndLoginUtils;

import java.util.concurrent.ExecutionException;

public class ShareDefaultActivity extends Activity implements View.OnClickListener {

    private String shareUrl;
    private String title;
    private String description;
    private String shareIconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drshare_layout_shares);
        shareUrl = getIntent().getStringExtra("share_link");
        title = getIntent().getStringExtra("share_title");
        description = getIntent().getStringExtra("share_description");
        shareIconUrl = getIntent().getStringExtra("icon_url");
        findViewById(R.id.share_cancel).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_wechat_friends).setOnClickListener(this);
        findViewById(R.id.share_weibo).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on the buttons are consumed by their click listeners, so this only runs for
        // touches elsewhere, and the sheet closes.
        finish();
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!SystemUtil.isNetworkConnected()) {
            ToastUtil.show(R.string.noNetwork);
            return;
        }
        int vid = v.getId();
        Log.i("hl", "share icon url = " + shareIconUrl);
        if (vid == R.id.share_wechat) {
            loadIcon(shareIconUrl, WxShareAndLoginUtils.WECHAT_FRIEND);
        } else if (vid == R.id.share_wechat_friends) {
            loadIcon(shareIconUrl, WxShareAndLoginUtils.WECHAT_MOMENT);
        } else if (vid == R.id.share_weibo) {
            DRShareHelper.shareWeibo(this,  title, description, shareIconUrl, shareUrl);
        } else if (vid == R.id.share_qq) {
            DRShareHelper.shareQQFriends(this, title, description, shareIconUrl, shareUrl);
        }
        // finish() runs as soon as the icon thread has been started, so a share to the two
        // WxShareAndLoginUtils scenes finishes after the sheet is closed.
        finish();
    }
    private void loadIcon(final String iconUrl, final int scene) {
        // Glide's get() blocks until the image is ready, so the load runs on a new thread and the
        // result is passed back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = Glide.with(ShareDefaultActivity.this)
                            .load(iconUrl)//加载图标 URL
                            .asBitmap() //必须 是Bitmap加载图标
                            .into(-1, -1)
                            .get();
                    // The loaded bitmap is scaled to 200 by 200 through BitmapUtils before being
                    // used as the thumbnail.
                    final Bitmap result = BitmapUtils.scale(ShareDefaultActivity.this, bitmap, 200, 200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {//分享带缩略图
                              WxShareAndLoginUtils.WxUrlShare(shareUrl, title
                                        , description, result, scene);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    // If the load is interrupted or fails, the stack trace is printed and no share
                    // is sent.
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
