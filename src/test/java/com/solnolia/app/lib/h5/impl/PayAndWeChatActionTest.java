/*
 * Checks the alipay, lianlian and weixin actions of the H5 bridge on an about.html page in
 * WebViewActivity. PayTask and MobileSecurePayer are steered through setTestResult and report what
 * they were handed through getLastOrderInfo and getLastContent; close clears both results after
 * each test. WeChat is reached through WeChatApp, which installs a package the OpenSDK accepts as
 * WeChat, reads the request sent to it and builds the intent it answers WXEntryActivity with. send
 * always uses reqId 1 and callback cb, and reply waits for the WebView's last url to leave
 * about:blank.
 */
package com.solnolia.app.lib.h5.impl;

import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.wxapi.WXEntryActivity;
import com.solnolia.app.icar.wxapi.WeChatApp;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.NativeHandleResult;
import com.solnolia.app.lib.util.lianlian.MobileSecurePayer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PayAndWeChatActionTest extends IcarTestBase {

    private ActivityController<WebViewActivity> page;
    private WebView webView;

    @Before
    public void open() {
        page = start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_LINK, "file:///android_asset/iCarForMobileH5/page/about.html"));
        webView = (WebView) page.get().findViewById(R.id.webView);
    }

    @After
    public void close() {
        // Null results put both payers back to their default answer, so a result set in one test
        // does not reach the next.
        PayTask.setTestResult(null, null, null);
        MobileSecurePayer.setTestResult(null, null, null);
        page.pause().stop().destroy();
    }

    private void send(String action, String reqData) throws Exception {
        // about:blank marks the last url, so reply can tell the callback's load apart.
        webView.loadUrl("about:blank");
        sendToNative(webView, "{\"action\":\"" + action + "\",\"reqId\":\"1\",\"reqData\":" + reqData + ",\"callback\":\"cb\"}");
    }

    private String reply() throws Exception {
        waitFor(() -> !"about:blank".equals(shadowOf(webView).getLastLoadedUrl()));
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void alipayAnswersThePageUnpaidUnlessPaid() throws Exception {
        send("alipay", "{\"orderInfo\":\"order=A1\"}");
        // With no result set, alipay replies resultStatus 6001, an empty result and a memo; the
        // payer's result is a JSON string placed inside the callback's data field, hence the
        // double escaping.
        assertEquals("javascript:cb({\"reqId\":\"1\",\"data\":\"{\\\"resultStatus\\\":\\\"6001\\\",\\\"result\\\":\\\"\\\","
                + "\\\"memo\\\":\\\"支付未完成：这是支付宝的替身，不会付款\\\"}\"})", reply());
        // PayTask receives the orderInfo exactly as the page sent it.
        assertEquals("order=A1", PayTask.getLastOrderInfo());

        // After setTestResult("9000", "ok", "") the reply carries those values.
        PayTask.setTestResult("9000", "ok", "");
        send("alipay", "{\"orderInfo\":\"order=A2\"}");
        assertTrue(reply().contains("\\\"resultStatus\\\":\\\"9000\\\",\\\"result\\\":\\\"ok\\\""));
    }

    @Test
    public void lianlianToastsTheAnswerUnpaidUnlessPaid() throws Exception {
        // Each row is the status, message and state handed to setTestResult, then the toast
        // expected; the all-null row gives the cancel toast.
        String[][] answers = {{null, null, null, "用户中途取消支付（这是连连支付的替身，不会付款）"},
                {"0000", "交易成功", null, "支付成功"}, {"2008", "处理中", "PROCESSING", "处理中"}};
        for (String[] a : answers) {
            MobileSecurePayer.setTestResult(a[0], a[1], a[2]);
            // orderInfo is itself a JSON string; MobileSecurePayer receives it unescaped, as the
            // final assertion shows.
            send("lianlian", "{\"orderInfo\":\"{\\\"no_order\\\":\\\"L1\\\"}\"}");
            waitFor(() -> a[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("{\"no_order\":\"L1\"}", MobileSecurePayer.getLastContent());
    }

    @Test
    public void weixinLoginAnswersThePageOnceWeChatAgrees() throws Exception {
        send("weixin", "{}");
        // No WeChat package is installed yet, so nothing is sent to WeChat.
        assertNull(WeChatApp.sent());

        WeChatApp.install();
        send("weixin", "{}");
        // The auth request handed to WeChat asks for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(WeChatApp.sent()).scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        // A user-cancel answer leaves the page without a callback.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        start(WXEntryActivity.class, WeChatApp.answer(resp));
        settle();
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());

        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-9";
        // Two identical OK answers produce only one NativeHandleResult on RxBus, so the pending
        // callback is answered once, with code wx-9 as both openid and unionid.
        List<NativeHandleResult> answers = new ArrayList<>();
        Disposable d = RxBus.getDefault().toFlowable(NativeHandleResult.class).subscribe(answers::add);
        start(WXEntryActivity.class, WeChatApp.answer(resp));
        start(WXEntryActivity.class, WeChatApp.answer(resp));
        d.dispose();
        assertEquals(1, answers.size());
        assertEquals("javascript:cb({\"reqId\":\"1\",\"data\":\"{\\\"openid\\\":\\\"wx-9\\\",\\\"unionid\\\":\\\"wx-9\\\"}\"})", reply());
    }

    @Test
    public void weixinAnswersItsOwnCallbackAfterAnotherMessage() throws Exception {
        WeChatApp.install();
        send("weixin", "{}");
        // A getItem message with its own callback is answered in between, and that answer goes to
        // other, not to cb.
        sendToNative(webView, "{\"action\":\"getItem\",\"reqId\":\"2\",\"reqData\":{\"key\":\"k\"},\"callback\":\"other\"}");
        assertEquals("javascript:other({\"reqId\":\"2\",\"data\":\"\"})", reply());
        webView.loadUrl("about:blank");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-9";
        start(WXEntryActivity.class, WeChatApp.answer(resp));
        // The later WeChat answer still goes to cb with reqId 1, the weixin message's own
        // callback.
        assertTrue(reply(), reply().startsWith("javascript:cb({\"reqId\":\"1\","));
    }
}
