/*
 * Exercises H5Handler, the bridge that takes JSON messages from a page shown in WebViewActivity
 * and runs native actions, checking both the side effects and the javascript: callback url the
 * handler loads into the WebView. Each test opens a local asset page; send resets the WebView to
 * about:blank and passes a message through the base class's sendToNative. A reply shows up as the
 * last loaded url moving away from about:blank, and replyData pulls its data out of the cb(...)
 * JSON, while noReply checks the url is still about:blank after settling. The actions covered are
 * storage, userinfo, toast, dialog, call, timePicker, http against the backend server, openWindow,
 * closeWindow and share.
 */
package com.solnolia.app.lib.h5;

import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.icar.ui.activity.MyCouponsActivity;
import com.solnolia.app.icar.ui.activity.ShareDefaultActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class H5HandlerTest extends IcarTestBase {

    /**
     * Prefix of the local pages bundled as assets; openWindow with urlType localH5 is expected to
     * resolve its url under it.
     */
    private static final String PAGE = "file:///android_asset/iCarForMobileH5/page/";
    private static final String BLANK = "about:blank";
    /**
     * Set by open and used by send and close; every test must call open first, or close fails on a
     * null controller.
     */
    private ActivityController<WebViewActivity> controller;
    private WebView webView;

    /**
     * Starts the page with a title extra and keeps the WebView found by id, since the bridge
     * replies by loading urls into it.
     */
    private WebViewActivity open(String page) {
        controller = start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_LINK, PAGE + page).putExtra(WebViewActivity.EXTRA_TITLE_STRING, "页面"));
        webView = (WebView) controller.get().findViewById(R.id.webView);
        return controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Hands the page's message to the bridge, as the page's native.sendMessage(json) does. */
    private void send(String action, String reqData, String callback) throws Exception {
        // Loading about:blank first gives a known last url, so any later change can be taken as
        // the reply to this message.
        webView.loadUrl(BLANK);
        // reqData is spliced in as raw JSON and the callback field is left out when null; for
        // example send("getItem", "{\"key\":\"k\"}", "cb") builds
        // {"action":"getItem","reqId":"r1","reqData":{"key":"k"},"callback":"cb"}.
        sendToNative(webView, "{\"action\":\"" + action + "\",\"reqId\":\"r1\",\"reqData\":" + reqData
                + (callback == null ? "" : ",\"callback\":\"" + callback + "\"") + "}");
    }

    private void noReply(String action, String reqData, String callback) throws Exception {
        send(action, reqData, callback);
        settle();
        // Checks that no callback url was loaded once pending work has run.
        assertEquals(BLANK, shadowOf(webView).getLastLoadedUrl());
    }

    /** The url the WebView is asked to load next, once it is not about:blank. */
    private String loaded() throws Exception {
        // Any load other than about:blank ends the wait, so a url that is not a callback would
        // also be returned here.
        waitFor(() -> !BLANK.equals(shadowOf(webView).getLastLoadedUrl()));
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The data the reply hands to the page's callback cb. */
    private String replyData() throws Exception {
        String reply = loaded();
        // The reply must call cb with reqId r1 first; the url doubles as the failure message.
        assertTrue(reply, reply.startsWith("javascript:cb({\"reqId\":\"r1\","));
        // Strips "javascript:cb(" and the final ")" to leave the JSON object;
        // javascript:cb({"reqId":"r1","data":"北京"}) gives {"reqId":"r1","data":"北京"} and so the
        // data 北京.
        String json = reply.substring("javascript:cb(".length(), reply.length() - 1);
        return new JsonParser().parse(json).getAsJsonObject().get("data").getAsString();
    }

    private String reply(String action, String reqData) throws Exception {
        send(action, reqData, "cb");
        return replyData();
    }

    private static String started() {
        Intent i = nextStarted();
        // Names an explicit intent by its target class and an implicit one as action plus data,
        // for example "android.intent.action.DIAL tel:10086"; null when nothing was started.
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getClassName();
    }

    @Test
    public void allActionsRegisteredAndOnlyKnownActionsWithCallbackReply() throws Exception {
        // The registered action names must equal this set exactly, so adding or removing an action
        // fails here.
        assertEquals(new HashSet<>(Arrays.asList("userinfo", "saveItem", "getItem", "delItem", "toast", "dialog",
                "timePicker", "call", "http", "openWindow", "closeWindow", "share", "alipay", "lianlian", "weixin")),
                H5Handler.getInstance().getActionMap().keySet());
        open("about.html");
        // getItem on an unknown key replies an empty string; without a callback nothing is
        // replied, and an unknown action gets no reply even with one.
        assertEquals("", reply("getItem", "{\"key\":\"k\"}"));
        noReply("getItem", "{\"key\":\"k\"}", null);
        noReply("noSuchAction", "{\"key\":\"k\"}", "cb");
    }

    @Test
    public void storageActionsSaveReadAndDelete() throws Exception {
        open("about.html");
        // saveItem never replies; saving an empty value for city leaves 北京 in place, as the read
        // that follows shows.
        noReply("saveItem", "{\"key\":\"city\",\"value\":\"北京\"}", "cb");
        noReply("saveItem", "{\"key\":\"carId\",\"value\":\"101\"}", "cb");
        noReply("saveItem", "{\"key\":\"city\",\"value\":\"\"}", "cb");
        assertEquals("北京", reply("getItem", "{\"key\":\"city\"}"));
        // An empty key gets no reply at all, not even an empty string.
        noReply("getItem", "{\"key\":\"\"}", "cb");
        // delItem removes only city, so carId still reads 101.
        noReply("delItem", "{\"key\":\"city\"}", "cb");
        assertEquals("", reply("getItem", "{\"key\":\"city\"}"));
        assertEquals("101", reply("getItem", "{\"key\":\"carId\"}"));
    }

    @Test
    public void userinfoNeedsAFreshLogin() throws Exception {
        open("about.html");
        // Without a login, islogin 0 replies an empty string and starts nothing, while islogin 1
        // also replies empty but opens LoginActivity.
        assertEquals("", reply("userinfo", "{\"islogin\":\"0\"}"));
        assertNull(started());
        assertEquals("", reply("userinfo", "{\"islogin\":\"1\"}"));
        assertEquals(LoginActivity.class.getName(), started());
        loginAs("13800000001", "abc12345");
        // Once logged in, the reply carries the user's data, including the mobile.
        assertTrue(reply("userinfo", "{\"islogin\":\"1\"}").contains("\"mobile\":\"13800000001\""));
        // Moving the token's creation time 26 minutes back makes the login count as not fresh: the
        // reply is empty again and LoginActivity opens.
        App.loginInfo.getUserInfo().setCreateTokenTime(System.currentTimeMillis() - 26 * 60 * 1000);
        assertEquals("", reply("userinfo", "{\"islogin\":\"1\"}"));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void toastDialogAndCall() throws Exception {
        open("about.html");
        // toast sends no callback; its only effect is the toast text.
        noReply("toast", "{\"content\":\"已保存\"}", "cb");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        String dialogJson = "{\"title\":\"提示\",\"msg\":\"确定取消?\",\"btok\":\"确定\",\"btcancel\":\"再想想\"}";
        // The dialog shows msg and btcancel; the negative button closes it with no callback, while
        // the positive button on a second dialog replies an empty string.
        noReply("dialog", dialogJson, "cb");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消?", ((TextView) dialog.findViewById(R.id.txtContent)).getText());
        assertEquals("再想想", ((TextView) dialog.findViewById(R.id.btnNegative)).getText());
        dialog.findViewById(R.id.btnNegative).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(BLANK, shadowOf(webView).getLastLoadedUrl());
        noReply("dialog", dialogJson, "cb");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertEquals("", replyData());
        // call starts ACTION_DIAL with a tel: uri for the number.
        noReply("call", "{\"number\":\"10086\"}", "cb");
        assertEquals(Intent.ACTION_DIAL + " tel:10086", started());
    }

    @Test
    public void timePickerReturnsTheChosenOption() throws Exception {
        WebViewActivity page = open("car-appoint.html");
        // currentTime 10:00 is at index 1 of time, so the picker starts there; with 12:00, which
        // is not in the list, it starts at 0.
        String times = "{\"currentTime\":\"10:00\",\"time\":[\"09:00\",\"10:00\",\"11:00\"]}";
        noReply("timePicker", times, "cb");
        NumberPicker picker = (NumberPicker) page.findViewById(R.id.options1);
        assertEquals(Arrays.asList("09:00", "10:00", "11:00"), Arrays.asList(picker.getDisplayedValues()));
        assertEquals(1, picker.getValue());
        // Cancel removes the picker views and sends no callback.
        page.findViewById(R.id.tvCancel).performClick();
        settle();
        assertNull(page.findViewById(R.id.options1));
        assertEquals(BLANK, shadowOf(webView).getLastLoadedUrl());
        noReply("timePicker", times.replace("10:00\",\"time", "12:00\",\"time"), "cb");
        picker = (NumberPicker) page.findViewById(R.id.options1);
        assertEquals(0, picker.getValue());
        // Picking index 2 and pressing finish replies that option's text, 11:00, and removes the
        // picker.
        picker.setValue(2);
        page.findViewById(R.id.tv_finish).performClick();
        assertEquals("11:00", replyData());
        assertNull(page.findViewById(R.id.options1));
    }

    @Test
    public void httpGetsAndPostsThroughTheServer() throws Exception {
        open("about.html");
        // The url is taken relative to the server base, and the reply data is the server's whole
        // envelope as a string, beginning with code 200.
        String get = reply("http", "{\"url\":\"api/icar/n/model/carDetail\",\"method\":\"get\","
                + "\"isShowDialog\":\"1\",\"content\":{\"id\":\"101\"}}");
        assertTrue(get, get.startsWith("{\"code\":200,\"msg\":\"success\",\"data\":{") && get.contains("大众 朗逸"));
        // A leading slash on the url is accepted as well.
        String post = "{\"url\":\"/api/icar/coupon/getCustomerCouponInfo\",\"method\":\"post\",\"isShowDialog\":\"0\","
                + "\"content\":{\"customerId\":\"1001\"}}";
        assertTrue(reply("http", post).contains("\"couponNum\":\"C201800011\""));
        // customerId 1009 names no user, so the server answers 20006; the handler then toasts the
        // server's message, sends no callback and opens LoginActivity.
        send("http", post.replace("1001", "1009"), "cb");
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(BLANK, shadowOf(webView).getLastLoadedUrl());
        assertEquals(LoginActivity.class.getName(), started());
        // An empty url is refused with a toast and no callback.
        noReply("http", "{\"url\":\"\",\"method\":\"get\",\"isShowDialog\":\"0\",\"content\":{}}", "cb");
        assertEquals("url为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpPostsValuesIntactAndAnswersFailures() throws Exception {
        open("about.html");
        // The note holds &, =, quotes, a space and Chinese text; the parameter the server records
        // must equal it exactly, so encoding is checked end to end.
        reply("http", "{\"url\":\"api/icar/coupon/getCustomerCouponInfo\",\"method\":\"post\",\"isShowDialog\":\"0\","
                + "\"content\":{\"customerId\":\"1001\",\"note\":\"a&b=\\\"c\\\" 北京\"}}");
        assertEquals("a&b=\"c\" 北京", server.requests("api/icar/coupon/getCustomerCouponInfo").get(0).get("note"));
        // The server answers 404 for an unknown path; for both get and post the page gets code 0
        // with a failure message.
        for (String method : new String[]{"get", "post"}) {
            assertEquals("{\"code\":0,\"msg\":\"数据加载失败\"}", reply("http", "{\"url\":\"api/icar/n/noSuch\",\"method\":\""
                    + method + "\",\"isShowDialog\":\"1\",\"content\":{}}"));
        }
    }

    @Test
    public void openWindowOpensPagesAndScreensAndCloseWindowCloses() throws Exception {
        WebViewActivity page = open("about.html");
        // Each row is url, urlType and the expected EXTRA_LINK: localH5 is joined to PAGE,
        // remoteH5 to the server's base url, and remoteH5FullAddress is used as given.
        String[][] cases = {
                {"car-detail.html?id=101", "localH5", PAGE + "car-detail.html?id=101"},
                {"h5/activity.html?id=1", "remoteH5", server.baseUrl() + "h5/activity.html?id=1"},
                {"http://127.0.0.1:1/x.html", "remoteH5FullAddress", "http://127.0.0.1:1/x.html"}};
        for (String[] c : cases) {
            noReply("openWindow", "{\"url\":\"" + c[0] + "\",\"urlType\":\"" + c[1] + "\",\"title\":\"车型\",\"attachedData\":\"\"}", "cb");
            Intent i = nextStarted();
            assertEquals(c[2], i.getStringExtra(WebViewActivity.EXTRA_LINK));
            assertEquals("车型", i.getStringExtra(WebViewActivity.EXTRA_TITLE_STRING));
        }
        // urlType native takes a class name: a known activity starts, an unknown name toasts, and
        // ShareDefaultActivity starts nothing.
        noReply("openWindow", "{\"url\":\"" + MyCouponsActivity.class.getName() + "\",\"urlType\":\"native\",\"title\":\"\",\"attachedData\":\"\"}", "cb");
        assertEquals(MyCouponsActivity.class.getName(), started());
        noReply("openWindow", "{\"url\":\"no.Such\",\"urlType\":\"native\",\"title\":\"\",\"attachedData\":\"\"}", "cb");
        assertEquals("类名不正确", ShadowToast.getTextOfLatestToast());
        noReply("openWindow", "{\"url\":\"" + ShareDefaultActivity.class.getName() + "\",\"urlType\":\"native\",\"title\":\"\",\"attachedData\":\"\"}", "cb");
        assertNull(started());
        // An unknown urlType is refused with a toast naming it.
        noReply("openWindow", "{\"url\":\"a.html\",\"urlType\":\"ftp\",\"title\":\"\",\"attachedData\":\"\"}", "cb");
        assertEquals("open window params error! urlType = ftp", ShadowToast.getTextOfLatestToast());
        // With no active network even a localH5 window is refused with a toast, and nothing
        // starts.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        noReply("openWindow", "{\"url\":\"a.html\",\"urlType\":\"localH5\",\"title\":\"\",\"attachedData\":\"\"}", "cb");
        assertEquals("当前无网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        assertFalse(page.isFinishing());
        // closeWindow replies with an empty object, without reqId, and finishes the activity.
        send("closeWindow", "{}", "cb");
        assertEquals("javascript:cb({})", loaded());
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareActionFeedsTheShareIconOfTheCarDetailPage() throws Exception {
        // The car detail page starts with no toolbar menu.
        WebViewActivity page = open("car-detail.html?id=101");
        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolBar);
        assertEquals(0, toolbar.getMenu().size());
        // The share action gives no callback; the test drives progress to 100 and settles before
        // the share item is read.
        noReply("share", "{\"title\":\"朗逸\",\"desc\":\"一成首付\",\"url\":\"http://s.example/101\",\"img\":\"http://s.example/101.png\"}", "cb");
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        settle();
        // Choosing the item starts ShareDefaultActivity with title, desc, url and img carried as
        // share_title, share_description, share_link and icon_url.
        page.onOptionsItemSelected(toolbar.getMenu().getItem(0));
        Intent share = nextStarted();
        assertEquals(ShareDefaultActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("朗逸", share.getStringExtra("share_title"));
        assertEquals("一成首付", share.getStringExtra("share_description"));
        assertEquals("http://s.example/101", share.getStringExtra("share_link"));
        assertEquals("http://s.example/101.png", share.getStringExtra("icon_url"));
    }
}
