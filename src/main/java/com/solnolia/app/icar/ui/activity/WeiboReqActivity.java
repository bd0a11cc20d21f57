/*
 * Shares a link to the Weibo client from a short-lived screen. onCreate reads the link, title,
 * description and icon URL from the launching intent and registers with the Weibo SDK, then
 * finishes at once if the Weibo app is absent. Otherwise loadIcon fetches the icon on a worker
 * thread, or skips the fetch when no URL is given. shareWeibo then builds a text, image and
 * webpage message, sends it and finishes. Results from the Weibo client reach onResponse through
 * handleWeiboResponse, from either the launch intent or onNewIntent, and only produce a toast.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.obsato.android.common.utils.BitmapUtils;
import com.obsato.android.common.utils.ToastUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.solnolia.app.icar.R;
import com.solnolia.app.lib.util.share.DRShareHelper;

import java.util.concurrent.ExecutionException;

public class WeiboReqActivity extends Activity implements IWeiboHandler.Response {
    private static final String mAppid = "YOUR_WEIBO_APP_KEY";
    private IWeiboShareAPI weiboAPI;
    private String shareUrl;
    private String title;
    private String description;
    private String shareIconUrl;
    /**
     * Set on the UI thread after a share is sent. The loader thread checks it before posting, so
     * it posts no further share once this instance has shared.
     */
    private boolean shared;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareUrl = getIntent().getStringExtra(DRShareHelper.EXTRA_SHARE_LINK);
        title = getIntent().getStringExtra(DRShareHelper.EXTRA_TITLE);
        description = getIntent().getStringExtra(DRShareHelper.EXTRA_DESCRIPTION);
        shareIconUrl = getIntent().getStringExtra(DRShareHelper.EXTRA_SHARE_ICON_URL);

        // 创建微博 SDK 接口实例
        weiboAPI = WeiboShareSDK.createWeiboAPI(this, mAppid);
        // 注册第三方应用到微博客户端中
        weiboAPI.registerApp();
        // 当 Activity 被重新初始化时，需要调用{#handleWeiboResponse} 来接收微博客户端返回的数据。
        weiboAPI.handleWeiboResponse(getIntent(), this);
        if (!weiboAPI.isWeiboAppInstalled()) {
            ToastUtil.showSystemToast(this, R.string.drshare_settingShare_noWeiboApp);
            // Without the Weibo app nothing is loaded or sent, and the screen closes right after
            // the toast.
            finish();
        } else {
            loadIcon();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The null check skips response handling while the SDK instance has not been created.
        if (weiboAPI != null) {
            weiboAPI.handleWeiboResponse(intent, this);
        }
    }

    /**
     * 处理微博分享的结果。
     *
     * @param baseResp 微博返回的数据对象
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        if (baseResp != null) {
            // errCode 0, 1 and 2 map to the success, cancel and error toasts, and the error toast
            // has errMsg appended. Any other code, or a null response, shows nothing.
            switch (baseResp.errCode) {
                case 0:
                    ToastUtil.showSystemToast(this, getString(R.string.drshare_settingShare_Success));
                    break;
                case 1:
                    ToastUtil.showSystemToast(this, getString(R.string.drshare_settingShare_Cancel));
                    break;
                case 2:
                    ToastUtil.showSystemToast(this, getString(R.string.drshare_settingShare_Error) + baseResp.errMsg);
                    break;
            }
        }
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // Only the description goes into the plain text part, while the title travels in the
        // webpage object.
        textObject.text = description;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj(Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @param bitmap 缩略图
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject getWebpageObj(Bitmap bitmap) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = description;
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shareUrl;
        mediaObject.defaultText = title;
        return mediaObject;
    }

    private void shareWeibo(Bitmap bitmap){
        // A null bitmap, from a missing icon URL or a failed load, falls back to the bundled logo,
        // which is used unscaled.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        } else {
            getResources().getInteger(R.integer.drshareShareIconSize);
            // The downloaded icon is scaled to 200 by 200. If scaling returns null, the full-size
            // bitmap is kept.
            Bitmap thumb = BitmapUtils.scale(this, bitmap, 200, 200);
            if (thumb != null) {
                bitmap = thumb;
            }
        }
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();// 初始化微博的分享消息
        weiboMessage.textObject = getTextObj();
        // The same bitmap serves as the attached image and as the webpage thumbnail.
        weiboMessage.imageObject = getImageObj(bitmap);
        weiboMessage.mediaObject = getWebpageObj(bitmap);

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // 发送请求消息到微博，唤起微博分享界面
        weiboAPI.sendRequest(this, request);

        // The activity finishes right after handing the request to the Weibo client, whatever the
        // later result of the share.
        finish();
    }

    private void loadIcon() {
        // With no icon URL the share runs at once on the UI thread and no worker thread is
        // started.
        if (TextUtils.isEmpty(shareIconUrl)) {
            shareWeibo(null);
        } else {
            // A plain thread is used because get() blocks until Glide has finished loading the
            // bitmap, which must not happen on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = Glide.with(WeiboReqActivity.this)
                                .load(shareIconUrl)
                                .asBitmap()
                                .into(-1, -1).get();
                        if (shared) {
                            return;
                        }
                        // shareWeibo touches the activity and the SDK, so it is posted back to the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {
                                    shareWeibo(bitmap);
                                    shared = true;
                                } else if (bitmap == null){
                                    shareWeibo(null);
                                    shared = true;
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        // An interrupted wait is only logged: no share is sent and finish is not
                        // called on this path.
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        // An icon that fails to load or decode shares with the logo instead.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareWeibo(null);
                                shared = true;
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
