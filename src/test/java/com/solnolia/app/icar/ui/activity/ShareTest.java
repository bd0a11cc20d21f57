/*
 * Checks the share sheet and the activities it hands off to for WeChat, Weibo and QQ. sheet()
 * starts ShareDefaultActivity with a fixed link, title and description plus the given icon URL; a
 * row click then either sends to WeChatApp or starts WeiboReqActivity or QQShareActivity, which
 * pass the share on to the SDK classes whose recorded requests and answers the tests read. setUp()
 * resets those SDK classes so each test starts with no recorded request or answer.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends IcarTestBase {

    @Before
    public void setUp() {
        WeiboShareSDK.reset();
        Tencent.reset();
    }

    private ShareDefaultActivity sheet(String icon) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareDefaultActivity.class)
                .putExtra("share_link", "http://h5.example/car").putExtra("share_title", "好车")
                .putExtra("share_description", "快来租").putExtra("icon_url", icon);
        return start(ShareDefaultActivity.class, i).get();
    }

    @Test
    public void wechatRowsShareLinkWithIconToTheirScene() throws Exception {
        WeChatApp.install();
        int[][] rows = {{R.id.share_wechat, SendMessageToWX.Req.WXSceneSession},
                {R.id.share_wechat_friends, SendMessageToWX.Req.WXSceneTimeline}};
        // A new sheet is opened for each row, since every click finishes the sheet.
        for (int[] row : rows) {
            ShareDefaultActivity a = sheet(server.baseUrl() + "img/car.png");
            a.findViewById(row[0]).performClick();
            assertTrue(a.isFinishing());
            // The request arrives only after the click returns, so the test polls for it; its
            // thumbnail decodes to 200 pixels wide.
            Bundle[] sent = new Bundle[1];
            waitFor(() -> (sent[0] = WeChatApp.sent()) != null);
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent[0]);
            assertEquals(row[1], req.scene);
            assertEquals("好车", req.message.title);
            assertEquals("快来租", req.message.description);
            assertEquals("http://h5.example/car", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertEquals(200, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
        }
    }

    @Test
    public void wechatSendsNothingWithoutIconOrNetwork() throws Exception {
        WeChatApp.install();
        // An icon URL the server can't serve means nothing is sent to WeChat.
        sheet(server.baseUrl() + "missing.png").findViewById(R.id.share_wechat).performClick();
        settle();
        assertNull(WeChatApp.sent());

        // Without a network, both the WeChat and QQ rows toast, keep the sheet open and start
        // nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShareDefaultActivity a = sheet(server.baseUrl() + "img/car.png");
        a.findViewById(R.id.share_wechat).performClick();
        a.findViewById(R.id.share_qq).performClick();
        settle();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void weiboSharesTextImageAndPageThenToastsTheAnswer() throws Exception {
        // Marks the Weibo client as installed; after reset() it counts as missing.
        WeiboShareSDK.setWeiboAppInstalled(true);
        sheet(server.baseUrl() + "img/car.png").findViewById(R.id.share_weibo).performClick();
        Intent weibo = nextStarted();
        assertEquals(WeiboReqActivity.class.getName(), weibo.getComponent().getClassName());
        // Starting WeiboReqActivity sends the request, and the default answer toasts success.
        start(WeiboReqActivity.class, weibo);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        SendMultiMessageToWeiboRequest req = (SendMultiMessageToWeiboRequest) WeiboShareSDK.getLastRequest();
        assertEquals("快来租", req.multiMessage.textObject.text);
        assertEquals("好车", req.multiMessage.mediaObject.title);
        assertEquals("http://h5.example/car", req.multiMessage.mediaObject.actionUrl);
        // The image is the downloaded icon, 200 pixels wide.
        assertEquals(200, req.multiMessage.imageObject.bitmap.getWidth());

        // Without an icon URL a 48-pixel-wide bitmap is sent instead; answer code 1 toasts a
        // cancel.
        weibo.removeExtra("icon_url");
        WeiboShareSDK.setResponse(1, null);
        start(WeiboReqActivity.class, weibo);
        waitFor(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(48, ((SendMultiMessageToWeiboRequest) WeiboShareSDK.getLastRequest())
                .multiMessage.imageObject.bitmap.getWidth());

        // Code 2 toasts a failure followed by the answer's message.
        WeiboShareSDK.setResponse(2, "auth");
        start(WeiboReqActivity.class, weibo);
        waitFor(() -> "分享失败：auth".equals(ShadowToast.getTextOfLatestToast()));

        // A broken icon URL makes the activity finish.
        weibo.putExtra("icon_url", server.baseUrl() + "missing.png");
        WeiboReqActivity logo = start(WeiboReqActivity.class, weibo).get();
        waitFor(logo::isFinishing);

        // After reset() Weibo is not installed, so the activity toasts, finishes and sends no
        // request.
        WeiboShareSDK.reset();
        WeiboReqActivity a = start(WeiboReqActivity.class, weibo).get();
        assertEquals("未安装微博客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNull(WeiboShareSDK.getLastRequest());
    }

    @Test
    public void qqGetsTheShareAndClosesAtOnceCancelSharesNothing() throws Exception {
        // Cancel closes the sheet and starts nothing, so the empty icon URL is never used.
        ShareDefaultActivity sheet = sheet("");
        sheet.findViewById(R.id.share_cancel).performClick();
        assertTrue(sheet.isFinishing());
        assertNull(nextStarted());

        // QQShareActivity hands the title, summary, icon URL and link to Tencent and finishes at
        // once.
        sheet("http://img.example/a.png").findViewById(R.id.share_qq).performClick();
        Intent qq = nextStarted();
        QQShareActivity a = start(QQShareActivity.class, qq).get();
        assertTrue(a.isFinishing());
        Bundle share = Tencent.getLastShare();
        assertEquals("好车", share.getString(Tencent.SHARE_TITLE));
        assertEquals("快来租", share.getString(Tencent.SHARE_SUMMARY));
        assertEquals("http://img.example/a.png", share.getString(Tencent.SHARE_IMAGE_URL));
        assertEquals("http://h5.example/car", share.getString(Tencent.SHARE_TARGET_URL));
    }
}
