/*
 * Checks two rows of the my tab that talk to WeChat through WeChatApp: inviting friends, which
 * shares a download link to a chat or to moments, and the installment row, which first runs a
 * WeChat login and then records the device and opens a web page. myTab() installs WeChatApp, logs
 * in, starts MainActivity and shows tab 2; close() tears down the controller that myTab() stores,
 * so each test must call myTab().
 */
package com.solnolia.app.icar.ui.activity;

import org.robolectric.shadows.ShadowToast;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.wxapi.WXEntryActivity;
import com.solnolia.app.icar.wxapi.WeChatApp;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyTabWeChatTest extends IcarTestBase {

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private MainActivity myTab(String mobile, String password) throws Exception {
        WeChatApp.install();
        loginAs(mobile, password);
        controller = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainActivity main = controller.get();
        main.mTabLayout.getTabAt(2).getCustomView().performClick();
        settle();
        return main;
    }

    @Test
    public void inviteFriendsSharesDownloadLinkToChosenScene() throws Exception {
        MainActivity main = myTab("13800000001", "abc12345");
        // Each row pairs a view in the popup with the scene it should send to; -1 marks cancel,
        // which must send nothing.
        int[][] rows = {{R.id.layoutWechart, SendMessageToWX.Req.WXSceneSession},
                {R.id.layoutMoments, SendMessageToWX.Req.WXSceneTimeline}, {R.id.tvCancel, -1}};
        for (int[] row : rows) {
            click(main.findViewById(R.id.invitingFriends));
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            // The window dims to half opacity while the popup shows and returns to full once it
            // closes.
            assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
            click(pop.getContentView().findViewById(row[0]));
            assertFalse(pop.isShowing());
            assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
            Bundle sent = WeChatApp.sent();
            if (row[1] < 0) {
                assertNull(sent);
                continue;
            }
            // The sent bundle is turned back into a request to read its scene, title, link and
            // thumbnail.
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent);
            assertEquals(row[1], req.scene);
            assertEquals("悦驾-轻松有车，省心用车", req.message.title);
            assertEquals("http://download.example/static/faq/download.html",
                    ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertNotNull(req.message.thumbData);
        }
    }

    @Test
    public void installmentLogsInWithWeChatThenSavesDeviceAndOpensPage() throws Exception {
        MainActivity main = myTab("13800000002", "qwe12345");
        View installment = main.findViewById(R.id.installment);
        click(installment);
        // With no WeChat login yet, the first click sends an auth request with the userinfo scope
        // instead of opening the page.
        assertEquals("snsapi_userinfo", new SendAuth.Req(WeChatApp.sent()).scope);

        // A response with code wx-7, fed through WXEntryActivity, stores that code as both openid
        // and unionid of the logged-in user.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-7";
        start(WXEntryActivity.class, WeChatApp.answer(resp));
        settle();
        assertEquals("wx-7", App.loginInfo.getUserInfo().getOpenid());
        assertEquals("wx-7", App.loginInfo.getUserInfo().getUnionid());

        // Now that WeChat is logged in, the click saves wx-7 as the user's device id on the server
        // and opens the installment page with both ids in its query.
        click(installment);
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = nextStarted()) != null);
        assertEquals("wx-7", server.deviceId("13800000002"));
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra(WebViewActivity.EXTRA_LINK).endsWith("h5/installment?openid=wx-7&unionid=wx-7"));

        // With no active network the click only toasts and starts nothing.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(installment);
        settle();
        assertEquals("当前无网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
