/*
 * Drives WebViewActivity under Robolectric in three cases: the help center page reached from
 * MyFragment inside MainActivity, a remote page with the footer bar, and a local page whose
 * "share" JavaScript interface turns the share menu on and off. Each test builds the activity from
 * an Intent, steps the shadow WebView's history and client callbacks by hand, and checks the
 * toolbar, the progress views, the footer buttons and the ShareDefaultActivity intent that sharing
 * starts. assertShare reads the next started intent and back sends a full back press. Every test
 * ends by pausing, stopping and destroying its controller.
 */
package com.solnolia.app.lib.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.ShareDefaultActivity;
import com.solnolia.app.icar.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends IcarTestBase {

    /**
     * Takes the next started intent and checks that it targets ShareDefaultActivity with the four
     * share extras; a null expected value means the extra must be absent.
     */
    private static void assertShare(String title, String description, String icon, String link) {
        Intent i = nextStarted();
        assertEquals(ShareDefaultActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("share_title"));
        assertEquals(description, i.getStringExtra("share_description"));
        assertEquals(icon, i.getStringExtra("icon_url"));
        assertEquals(link, i.getStringExtra("share_link"));
    }

    /**
     * Sends a down then an up event through dispatchKeyEvent, so the activity's own key handling
     * chooses between going back in history and finishing.
     */
    private static void back(WebViewActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void helpCenterOpensTheLocalPageWithTitleProgressAndHistory() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        settle();
        // Drains every intent MainActivity started on launch, so the following nextStarted returns
        // the intent that the help center click produces.
        while (nextStarted() != null) {
        }
        // Clicks helpCenter in any attached MyFragment; if none is attached nothing is clicked and
        // the nextStarted below finds no intent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                f.getView().findViewById(R.id.helpCenter).performClick();
            }
        }
        String link = "file:///android_asset/iCarForMobileH5/page/help.html";
        // Only create() runs here, so the loaded url can be checked before start, postCreate and
        // resume run further down.
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).create();
        WebViewActivity page = c.get();
        ShadowWebView web = shadowOf(page.webview);
        assertEquals(link, web.getLastLoadedUrl());
        assertTrue(RuntimeEnvironment.getApplication().getAssets().list("iCarForMobileH5/page").length > 0);
        // open throws if help.html is absent, so this proves the loaded url points at a real
        // asset.
        RuntimeEnvironment.getApplication().getAssets().open("iCarForMobileH5/page/help.html").close();
        c.start().postCreate(null).resume().visible();
        // The toolbar title is already set by the activity before the page reports any title of
        // its own.
        assertEquals("帮助中心", page.toolbar.getTitle());
        assertEquals(View.GONE, page.layoutFooter.getVisibility());

        WebChromeClient chrome = web.getWebChromeClient();
        // Progress 30 is mid-load: the linear bar shows that value, the circle overlay shows and
        // the web content is hidden; at 100 all three flip.
        chrome.onProgressChanged(page.webview, 30);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(30, page.progressBar.getProgress());
        assertEquals(View.VISIBLE, page.layoutCircleProgressBar.getVisibility());
        assertEquals(View.INVISIBLE, page.layoutWebContent.getVisibility());
        chrome.onReceivedTitle(page.webview, "常见问题");
        chrome.onProgressChanged(page.webview, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals(View.GONE, page.layoutCircleProgressBar.getVisibility());
        assertEquals(View.VISIBLE, page.layoutWebContent.getVisibility());
        // The title given to onReceivedTitle becomes the activity title.
        assertEquals("常见问题", page.getTitle());
        // No menu item, because this page never enabled sharing.
        assertEquals(0, page.toolbar.getMenu().size());

        // With two history entries, the first back press returns to link and keeps the page open;
        // the second, with nothing left to go back to, finishes it.
        web.pushEntryToHistory(link);
        web.pushEntryToHistory(link + "#q2");
        back(page);
        assertEquals(link, page.webview.getUrl());
        assertFalse(page.isFinishing());
        back(page);
        assertTrue(page.isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void footerDrivesTheRemotePageAndShares() throws Exception {
        // server is the base class's backend; remote pages are addressed relative to its baseUrl.
        String link = server.baseUrl() + "h5/activity.html?id=1";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_LINK, link).putExtra(WebViewActivity.EXTRA_SHOW_FOOTER_BAR, true)
                .putExtra(WebViewActivity.EXTRA_DESCRIPTION, "春季购车节");
        // With EXTRA_SHOW_FOOTER_BAR the toolbar is hidden; before any history, going back is
        // disabled and refresh is hidden.
        ActivityController<WebViewActivity> c = start(WebViewActivity.class, i);
        WebViewActivity page = c.get();
        ShadowWebView web = shadowOf(page.webview);
        assertEquals(View.GONE, page.toolbar.getVisibility());
        assertFalse(page.btnGoBack.isEnabled());
        assertEquals(View.GONE, page.btnRefresh.getVisibility());

        // After a successful load and two history entries, loading the second url and settling
        // enables back (one entry behind), leaves forward disabled, shows refresh and hides stop.
        web.performSuccessfulPageLoadClientCallbacks();
        web.pushEntryToHistory(link);
        web.pushEntryToHistory(link + "&p=2");
        page.webview.loadUrl(link + "&p=2");
        settle();
        assertTrue(page.btnGoBack.isEnabled());
        assertFalse(page.btnGoForward.isEnabled());
        assertEquals(View.VISIBLE, page.btnRefresh.getVisibility());
        assertEquals(View.GONE, page.btnStop.getVisibility());
        page.btnGoBack.performClick();
        assertEquals(link, page.webview.getUrl());
        // Refresh reloads once and shows stop, and forward is now enabled because the p=2 entry
        // lies ahead after going back.
        page.btnRefresh.performClick();
        assertEquals(1, web.getReloadInvocations());
        assertTrue(page.btnGoForward.isEnabled());
        assertEquals(View.VISIBLE, page.btnStop.getVisibility());
        // Stop swaps the stop button back to refresh; forward then returns to the p=2 entry.
        page.btnStop.performClick();
        assertEquals(View.VISIBLE, page.btnRefresh.getVisibility());
        page.btnGoForward.performClick();
        assertEquals(link + "&p=2", page.webview.getUrl());

        assertTrue(page.btnShare.isEnabled());
        page.btnShare.performClick();
        // No title or icon was given, only EXTRA_DESCRIPTION, and the share link is the EXTRA_LINK
        // value even though the page has moved on to p=2.
        assertShare(null, "春季购车节", null, link);
        c.pause().stop().destroy();
    }

    @Test
    public void shareInterfaceShowsTheShareMenuAndShares() throws Exception {
        String link = "file:///android_asset/iCarForMobileH5/page/about.html";
        ActivityController<WebViewActivity> c = start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra(WebViewActivity.EXTRA_LINK, link).putExtra(WebViewActivity.EXTRA_TITLE_STRING, "关于我们"));
        WebViewActivity page = c.get();
        // The object registered under "share" is not typed here, so its methods are found and
        // called by reflection; setAccessible lets those calls through whatever the declaring
        // class's access.
        Object share = shadowOf(page.webview).getJavascriptInterface("share");
        Class<?> s = String.class;
        Method enable = share.getClass().getMethod("enableShareMenu", s, s, s, s);
        enable.setAccessible(true);
        enable.invoke(share, "悦驾", "轻松有车", "http://s.example/i.png", "http://s.example/a");
        // Settles so that any queued menu update has run before the toolbar is read.
        settle();
        assertEquals(R.id.actionbar_menu_share, page.toolbar.getMenu().getItem(0).getItemId());
        page.onOptionsItemSelected(page.toolbar.getMenu().getItem(0));
        assertShare("悦驾", "轻松有车", "http://s.example/i.png", "http://s.example/a");

        Method direct = share.getClass().getMethod("share", s, s, s, s);
        direct.setAccessible(true);
        // The literal text "null" counts as absent: the title falls back to EXTRA_TITLE_STRING,
        // the icon to none and the link to the WebView's current url.
        direct.invoke(share, "null", "说明", "null", "null");
        assertShare("关于我们", "说明", null, page.webview.getUrl());

        Method disable = share.getClass().getMethod("disableShareMenu");
        disable.setAccessible(true);
        // disableShareMenu removes the item again; after settling the menu is empty.
        disable.invoke(share);
        settle();
        assertEquals(0, page.toolbar.getMenu().size());
        c.pause().stop().destroy();
    }
}
