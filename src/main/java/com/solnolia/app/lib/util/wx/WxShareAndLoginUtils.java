/*
 * Sends WeChat login and webpage-share requests through one lazily created IWXAPI, bound to the
 * application context and APP_ID. WxLogin and WxUrlShare both go through getWXAPI, so whichever
 * runs first creates the instance and registers the app. Both methods only send a request and
 * return nothing; the outcome arrives later through WeChat's callback. WECHAT_FRIEND and
 * WECHAT_MOMENT map the two share targets onto the SDK's scene constants.
 */
package com.solnolia.app.lib.util.wx;

import android.graphics.Bitmap;

import com.solnolia.app.lib.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录与网页分享。结果由微信回调到 wxapi.WXEntryActivity
 */
public class WxShareAndLoginUtils {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 分享到微信好友
     */
    public static final int WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession;
    /**
     * 分享到微信朋友圈
     */
    public static final int WECHAT_MOMENT = SendMessageToWX.Req.WXSceneTimeline;

    private static IWXAPI api;

    /**
     * 第一次使用时创建接口实例并把应用注册到微信
     */
    public static IWXAPI getWXAPI() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(App.getInstance(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    /**
     * 微信登录，授权结果回到 WXEntryActivity.onResp
     */
    public static void WxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "icar_wx_login";
        getWXAPI().sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param scene WECHAT_FRIEND 或 WECHAT_MOMENT
     */
    public static void WxUrlShare(String url, String title, String desc, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is optional; with a null bitmap the message is sent without one.
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp suffix gives successive share requests different transaction
        // strings.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        getWXAPI().sendReq(req);
    }
}
