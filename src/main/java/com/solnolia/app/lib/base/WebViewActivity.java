/*
 * Shows a web page whose URL, title, share data and login flags arrive as Intent extras, for
 * example packed by one of the openLink overloads. initEventAndData first runs init, which reads
 * those extras, configures the WebView with its chrome and page clients and starts the load, and
 * then attaches the H5 message bridge. Load progress switches between the progress bars and the
 * content, finished pages refresh the optional footer of back, forward, refresh, stop and share
 * buttons, and page script can switch sharing on or off through the JavaScript object named share.
 * File-picker requests from page forms go to a system chooser and are answered in onActivityResult
 * through whichever callback was stored. The WebView is pushed onto WebViewStack on each resume
 * and popped on destroy.
 */
package com.solnolia.app.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obsato.android.common.utils.Log;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.activity.ShareDefaultActivity;
import com.solnolia.app.lib.h5.H5Bridge;
import com.solnolia.app.lib.h5.H5Handler;
import com.solnolia.app.lib.util.PrefsUtils;
import com.solnolia.app.lib.util.share.DRShareHelper;

/**
 * 网页
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends SimpleActivity implements View.OnClickListener {
    protected static final String TAG = "WebView";

    /**
     * Request codes that tell onActivityResult which stored callback should receive the picked
     * file: the single-Uri one or the Uri-array one.
     */
    private final static int REQUEST_CODE_FILECHOOSER = 11001;
    private final static int REQUEST_CODE_FILECHOOSER_ANDROID5 = 11002;

    /**
     * Pending callback from the legacy openFileChooser forms; it is set when the chooser opens and
     * cleared once onActivityResult has answered it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; it is answered with an array that is empty when
     * nothing was picked.
     */
    private ValueCallback<Uri[]> uploadMsg;

    /**
     * Views injected by ButterKnife through WebViewActivity_ViewBinding; init dereferences them,
     * so binding has to be complete before init runs.
     */
    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    protected CDWebView webview;

    @BindView(R.id.layoutWebContent)
    View layoutWebContent;
    @BindView(R.id.layoutCircleProgressBar)
    View layoutCircleProgressBar;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;

    @BindView(R.id.btnGoBack)
    ImageView btnGoBack;
    @BindView(R.id.btnGoForward)
    ImageView btnGoForward;

    @BindView(R.id.layoutFooter)
    View layoutFooter;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.btnRefresh)
    ImageView btnRefresh;
    @BindView(R.id.btnStop)
    ImageView btnStop;

    /**
     * Intent extra keys read in init. openLink writes only some of them; postData, shareIconUrl,
     * shouldCaptureLoginUrl and showActionShareMenu keep their defaults unless another caller sets
     * them.
     */
    public static final String EXTRA_POST_DATA = "postData";
    public static final String EXTRA_SHOW_FOOTER_BAR = "showFooterbar";
    public static final String EXTRA_ENABLE_SHARE = "enableShare";
    public static final String EXTRA_OPEN_NEED_LOGIN_STATE = "openNeedLoginState";
    public static final String EXTRA_CLICK_NEED_LOGIN_STATE = "clickNeedLoginState";
    public static final String EXTRA_SHOULD_CAPTURE_LOGIN_URL = "shouldCaptureLoginUrl";
    public static final String EXTRA_SHOW_ACTION_SHARE_MENU = "showActionShareMenu";

    /**
     * EXTRA_TITLE_STRING and ACTION_WEB_PAGE_EXTRA_TITLE hold the same key, as do EXTRA_LINK and
     * ACTION_WEB_PAGE_EXTRA_LINK, so either name reaches the same extra.
     */
    public static final String EXTRA_TITLE_STRING = "com.obsato.android.common.ACTION_WEB_PAGE_EXTRA_TITLE";
    public static final String EXTRA_LINK = "com.obsato.android.common.ACTION_WEB_PAGE_EXTRA_LINK";
    public static final String ACTION_WEB_PAGE_EXTRA_TITLE = "com.obsato.android.common.ACTION_WEB_PAGE_EXTRA_TITLE";
    public static final String ACTION_WEB_PAGE_EXTRA_LINK = "com.obsato.android.common.ACTION_WEB_PAGE_EXTRA_LINK";
    public static final String EXTRA_SHARE_LINK = "shareLink";
    public static final String EXTRA_SHARE_ICON_URL = "shareIconUrl";
    public static final String EXTRA_DESCRIPTION = "description";

    public static final String H5_LOGIN_URL = "h5/login";
    /**
     * Filled from the extras in init. link is later overwritten by shouldOverrideUrlLoading with
     * each URL the page navigates to, and the share fields can be replaced by page script through
     * ShareInterface.
     */
    protected String title;
    protected String link;
    protected String shareTitle;
    protected String shareLink;
    protected String shareDescription;
    protected String shareIconUrl;
    protected String postData;
    protected boolean openNeedLoginState, clickNeedLoginState;
    protected boolean showFooterbar, enableShare;
    protected boolean shouldCaptureLoginUrl;
    protected boolean showActionShareMenu;


    /**
     * Uses the title as both toolbar title and share description and passes no share link, so init
     * falls back to sharing the page link itself.
     */
    public static void openLink(Context context, String link, String title,
                                boolean showFooterbar) {
        openLink(context, link, title, null, title, showFooterbar);
    }

    /**
     * Sets the click-login flag while always sending the open-login flag as false.
     */
    public static void openLink(Context context, String link, String title,
                                String shareLink, String description, boolean showFooterbar, boolean enableShare,
                                boolean clickNeedLoginState) {
        openLink(context, link, title, shareLink, description, showFooterbar, enableShare, false, clickNeedLoginState);
    }

    public static void openLink(Context context, String link, String title,
                                boolean showFooterbar, boolean enableShare) {
        openLink(context, link, title, null, title, showFooterbar, enableShare);
    }

    /**
     * The eight-argument call below resolves to the overload whose last parameter is
     * clickNeedLoginState, so openNeedLoginState here ends up in the click flag, and the open flag
     * is sent as false.
     */
    public static void openLink(Context context, String link, String title,
                                boolean showFooterbar, boolean enableShare,
                                boolean openNeedLoginState) {
        openLink(context, link, title, null, title, showFooterbar, enableShare, openNeedLoginState);
    }

    public static void openLink(Context context, String link, String title,
                                String shareLink, String description, boolean showFooterbar) {
        openLink(context, link, title, shareLink, description, showFooterbar, false);
    }

    public static void openLink(Context context, String link, String title,
                                String shareLink, String description, boolean showFooterbar, boolean enableShare) {
        openLink(context, link, title, shareLink, description, showFooterbar, enableShare, false);
    }

    /**
     * Every other openLink ends here, and only a direct call to this overload can set
     * openNeedLoginState to true. A null description is replaced by the title, so title "News"
     * with description null shares with description "News".
     */
    public static void openLink(Context context, String link, String title,
                                String shareLink, String description, boolean showFooterbar, boolean enableShare,
                                boolean openNeedLoginState, boolean clickNeedLoginState) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, title);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_SHARE_LINK, shareLink);
        intent.putExtra(EXTRA_DESCRIPTION, description == null ? title : description);
        intent.putExtra(EXTRA_SHOW_FOOTER_BAR, showFooterbar);
        intent.putExtra(EXTRA_ENABLE_SHARE, enableShare);
        intent.putExtra(EXTRA_OPEN_NEED_LOGIN_STATE, openNeedLoginState);
        intent.putExtra(EXTRA_CLICK_NEED_LOGIN_STATE, clickNeedLoginState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    /**
     * init runs first, so the bridge is attached after the clients are set and the first load has
     * been started.
     */
    @Override
    protected void initEventAndData() {
        init();
        initH5Bridge();
    }


    protected void init() {
        title = getIntent().getStringExtra(EXTRA_TITLE_STRING);
        link = getIntent().getStringExtra(EXTRA_LINK);
        // The share title starts as the page title; page script can change it later through
        // enableShareMenu.
        shareTitle = title;

        // Without a share-link extra, the page link itself is shared.
        if (getIntent().getStringExtra(EXTRA_SHARE_LINK) != null) {
            shareLink = getIntent().getStringExtra(EXTRA_SHARE_LINK);
        } else {
            shareLink = link;
        }

        shareDescription = getIntent().getStringExtra(EXTRA_DESCRIPTION);

        shareIconUrl = getIntent().getStringExtra(EXTRA_SHARE_ICON_URL);
        postData = getIntent().getStringExtra(EXTRA_POST_DATA);

        openNeedLoginState = getIntent().getBooleanExtra(EXTRA_OPEN_NEED_LOGIN_STATE, false);
        clickNeedLoginState = getIntent().getBooleanExtra(EXTRA_CLICK_NEED_LOGIN_STATE, false);
        showFooterbar = getIntent()
                .getBooleanExtra(EXTRA_SHOW_FOOTER_BAR, false);
        enableShare = getIntent().getBooleanExtra(EXTRA_ENABLE_SHARE, false);
        shouldCaptureLoginUrl = getIntent().getBooleanExtra(EXTRA_SHOULD_CAPTURE_LOGIN_URL, false);
        showActionShareMenu = getIntent().getBooleanExtra(EXTRA_SHOW_ACTION_SHARE_MENU, false);

        // Fixed 100% text zoom, no zoom controls, JavaScript on and LOAD_NO_CACHE, so loads do not
        // use cached content.
        webview.getSettings().setTextZoom(100);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(getWebViewClient());
        CDWebView webView = webview;
        WebChromeClient webChromeClient = getWebChromeClient();
        // When the view is a WebView, the chrome client is installed through VdsAgent instead of
        // being set directly.
        if (!(webView instanceof WebView)) {
            webView.setWebChromeClient(webChromeClient);
        } else {
            VdsAgent.setWebChromeClient(webView, webChromeClient);
        }

        // Remote debugging of page contents is switched on only for debuggable builds on KitKat or
        // later, where the API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The interface is added before loadPage, so the first page can already call it.
        addJavascriptInterface(webview);

        setTitle();

        loadPage();

        Log.i(TAG, "link: " + link);

        // With the footer shown, back and forward start disabled and refresh starts hidden until
        // refreshStatus runs after a page finishes. Share is disabled only when there is neither a
        // share link nor enableShare.
        if (showFooterbar) {
            btnGoBack.setOnClickListener(this);
            btnGoForward.setOnClickListener(this);
            btnShare.setOnClickListener(this);
            btnRefresh.setOnClickListener(this);
            btnStop.setOnClickListener(this);

            btnGoBack.setEnabled(false);
            btnGoForward.setEnabled(false);
            btnRefresh.setVisibility(View.GONE);

            if (TextUtils.isEmpty(shareLink) && !enableShare) {
                btnShare.setEnabled(false);
            } else {
                btnShare.setEnabled(true);
            }
        } else {
            // Without the footer, sharing is offered through the options menu instead (see
            // onCreateOptionsMenu).
            layoutFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Each message the page sends through the bridge is handed to the shared H5Handler instance;
     * the bridge is created on this activity's WebView and then built.
     */
    private void initH5Bridge() {
        Log.i(TAG, "WebViewActivity init() =============" + WebViewActivity.this.toString());
        H5Bridge jsBridge = new H5Bridge(this.webview,
                new H5Bridge.OnReceiverH5Message() {
                    @Override
                    public void onReceive(String message) {
                        H5Handler.getInstance().handleMessage(message);
                    }
                });

        jsBridge.build();
        Log.i(TAG, "WebViewActivity init() jsBridge =============" + jsBridge.toString());
    }

    /**
     * Exposes ShareInterface to page script as the global object share. The method is protected,
     * so subclasses can add further interfaces.
     */
    protected void addJavascriptInterface(WebView webView) {
        webView.addJavascriptInterface(new ShareInterface(), "share");
    }

    /**
     * Hides and destroys the WebView before popping it from WebViewStack, which balances the push
     * made in onResume.
     */
    @Override
    protected void onDestroy() {
        this.webview.getSettings().setBuiltInZoomControls(false);
        this.webview.setVisibility(View.GONE);
        this.webview.destroy();
        WebViewStack.getInstance().pop(this.webview);
        super.onDestroy();

        Log.i(TAG, "WebViewActivity onDestroy() =============" + WebViewActivity.this.toString());
    }

    public void setTitle() {
        // An empty or null title hides the toolbar instead of showing a blank bar.
        if (!TextUtils.isEmpty(title)) {
            setToolBar(toolbar, title);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    public String getWebTitle() {
        // Falls back to the app name and stores it, so title is non-null after the first call.
        if (title == null)
            title = getString(R.string.app_name);
        return title;
    }

    /**
     * Subclasses can replace this chrome client, because init obtains it through this method.
     */
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 both bars are hidden and the content is shown; below 100 the bars are
                // shown, the linear bar tracks the value and the content is kept invisible.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    layoutCircleProgressBar.setVisibility(View.GONE);
                    layoutWebContent.setVisibility(View.VISIBLE);
                    // For the bundled car-detail asset page, the toolbar gets the share icon once
                    // loading completes. The test is a substring match on link, which follows
                    // navigations.
                    if (link.contains("file:///android_asset/iCarForMobileH5/page/car-detail.html")) {
                        WebViewActivity.this.setToolBar(toolbar, R.drawable.drshare_share);
                    }

                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);

                    if (layoutCircleProgressBar.getVisibility() == View.GONE) {
                        layoutCircleProgressBar.setVisibility(View.VISIBLE);
                    }
                    // INVISIBLE keeps the content's layout space while hiding the partly loaded
                    // page.
                    layoutWebContent.setVisibility(View.INVISIBLE);
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only non-empty titles from the page replace the toolbar title.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }


            // Legacy file chooser callbacks
            @JavascriptInterface
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Each legacy variant stores the single-Uri callback and opens a chooser; the
                // result comes back in onActivityResult under REQUEST_CODE_FILECHOOSER. This one
                // always asks for images, and the others use the given accept type, falling back
                // to images when it is empty.
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILECHOOSER);
            }

            @JavascriptInterface
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(TextUtils.isEmpty(acceptType) ? "image/*" : acceptType);
                startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_CODE_FILECHOOSER);
            }

            @JavascriptInterface
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(TextUtils.isEmpty(acceptType) ? "image/*" : acceptType);
                startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILECHOOSER);

            }

            //For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the callback has been taken and will be
                // answered. fileChooserParams is not read, so only images are offered.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        };
    }

    //5.0以上弹出窗口
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Replaces any earlier pending array callback with this one.
        this.uploadMsg = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        // Wraps the content request in an explicit ACTION_CHOOSER so the user picks the app; the
        // result is reported under the Android 5 request code.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        startActivityForResult(chooserIntent, REQUEST_CODE_FILECHOOSER_ANDROID5);
    }

    /**
     * Forwards navigation, page start and page finish to this activity's overridable methods.
     */
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "WebView shouldOverrideUrlLoading()" + "....url = " + url);
                return WebViewActivity.this
                        .shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Defers to the default handling, which cancels the load on a certificate error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: " + url);
                // The activity hook runs before refreshStatus, so the buttons show the final back
                // and forward state for the finished page.
                WebViewActivity.this.onPageFinished(view, url);
                super.onPageFinished(view, url);

                refreshStatus(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebViewActivity.this.onPageStarted(view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

        };
    }

    /**
     * Hook for subclasses; the page client above ignores the return value.
     */
    protected boolean onPageStarted(WebView view, String url, Bitmap favicon) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {

    }

    /**
     * Dial, SMS and mail links go to the system, and returning true keeps them out of the WebView.
     * Any other URL is stored in link and returns false, so the WebView loads it itself. A URL
     * without a scheme gives a null scheme: the comparison throws, the exception is logged, and
     * false is returned with link unchanged.
     */
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Log.e(TAG, "onShouldOverrideUrl: " + url);
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            if (scheme.equalsIgnoreCase("tel") ||
                scheme.equalsIgnoreCase("sms") ||
                scheme.equalsIgnoreCase("mailto")) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }

            link = url;
        } catch (Exception e) {
            Log.logStackTrace(e);
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i(TAG, "WebViewActivity onResume()");
        Log.i(TAG, "WebViewActivity onResume() =============" + WebViewActivity.this.toString());

        // Tags the view with the page title and asks the page to run its refresh() function each
        // time the activity resumes.
        webview.setTag(title);

        webview.loadUrl("javascript:refresh()");

        // Paired with the pop in onDestroy.
        WebViewStack.getInstance().push(webview);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "WebViewActivity onActivityResult()");
        // A cancelled pick or missing data answers with null, and clearing the field afterwards
        // keeps a stale callback from being answered twice.
        if (requestCode == REQUEST_CODE_FILECHOOSER && uploadMessage != null) {
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else {
            // The array callback gets a one-element array for a picked file and an empty array
            // otherwise; for example, cancelling yields new Uri[]{}. super is called only outside
            // the legacy request-code branch.
            if (requestCode == REQUEST_CODE_FILECHOOSER_ANDROID5 && uploadMsg != null) {
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (result != null) {
                    uploadMsg.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMsg.onReceiveValue(new Uri[]{});
                }
                uploadMsg = null;
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Page script calls these methods off the UI thread, so each one posts its work to the UI
     * thread before touching views or fields.
     */
    private class ShareInterface {
        @JavascriptInterface
        public void enableShareMenu(final String title, final String description, final String iconUrl, final String link) {
            WebViewActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.d(TAG,
                            String.format(
                                    "native show share menu:\n" +
                                            "\t\t\ttitle: %1$s\n" +
                                            "\t\t\tdes: %2$s\n" +
                                            "\t\t\ticonUrl: %3$s\n" +
                                            "\t\t\tlink: %4$s",
                                            title, description, iconUrl, link));
                    // Page script may pass the literal text "null" for a missing value; it is
                    // treated like a real null.
                    WebViewActivity.this.shareTitle = title != null && !title.equals("null") ? title : null;
                    WebViewActivity.this.shareDescription = description != null && !description.equals("null") ? description : null;
                    WebViewActivity.this.shareLink = link != null && !link.equals("null") ? link : null;
                    WebViewActivity.this.shareIconUrl = iconUrl != null && !iconUrl.equals("null") ? iconUrl : null;

                    // Without the footer, the menu is rebuilt so onCreateOptionsMenu adds the
                    // share item; with the footer, the share button is enabled.
                    if (!WebViewActivity.this.showFooterbar) {
                        WebViewActivity.this.showActionShareMenu = true;
                        WebViewActivity.this.supportInvalidateOptionsMenu();
                    } else {
                        if (!WebViewActivity.this.btnShare.isEnabled()) {
                            WebViewActivity.this.btnShare.setEnabled(true);
                        }
                    }
                }

            });
        }

        @JavascriptInterface
        public void share(final String title, final String description, final String iconUrl, final String link) {
            WebViewActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.d(TAG,
                            String.format(
                                    "native share:\n" +
                                            "\t\t\ttitle: %1$s\n" +
                                            "\t\t\tdes: %2$s\n" +
                                            "\t\t\ticonUrl: %3$s\n" +
                                            "\t\t\tlink: %4$s",
                                            title, description, iconUrl, link));
                    // share expects the link third and the icon URL fourth, the reverse of this
                    // method's parameters, so they are swapped here.
                    WebViewActivity.this.share(
                            title != null && !title.equals("null") ? title : null,
                            description != null && !description.equals("null") ? description : null,
                            link != null && !link.equals("null") ? link : null,
                            iconUrl != null && !iconUrl.equals("null") ? iconUrl : null);
                }

            });
        }

        @JavascriptInterface
        public void disableShareMenu() {
            WebViewActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Undoes enableShareMenu: it disables the footer share button, or rebuilds the
                    // menu without the share item, but only if that item was showing.
                    if (WebViewActivity.this.showFooterbar) {
                        WebViewActivity.this.btnShare.setEnabled(false);
                    } else {
                        if (WebViewActivity.this.showActionShareMenu) {
                            WebViewActivity.this.showActionShareMenu = false;
                            WebViewActivity.this.supportInvalidateOptionsMenu();
                        }
                    }
                }

            });
        }

    }

    /**
     * Fills gaps before calling DRShareHelper: a null link becomes the WebView's current URL and a
     * null title becomes the activity title. The description and icon URL may stay null.
     */
    protected void share(String title, String description, String shareLink, String iconUrl) {

        if (shareLink == null) {
            shareLink = webview.getUrl();
        }

        if (title == null) {
            title = this.title;
        }
        DRShareHelper.share(this, title, description, iconUrl, shareLink);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent is told of each click before it is dispatched to the matching button.
        VdsAgent.onClick(this, v);
        if (v == btnGoBack) {
            webview.goBack();
        } else if (v == btnGoForward) {
            webview.goForward();
        } else if (v == btnShare) {
            share(shareTitle, shareDescription, shareLink, shareIconUrl);
        } else if (v == btnRefresh) {
            // Reload shows stop and hides refresh, stop does the opposite, and back and forward
            // are refreshed in both cases.
            webview.reload();
            refreshStatus(false);
        } else if (v == btnStop) {
            webview.stopLoading();
            refreshStatus(true);
        }
    }

    /**
     * Refresh and stop share one slot: exactly one of them is visible, chosen by loadFinished.
     */
    private void refreshStatus(boolean loadFinished) {
        btnGoBack.setEnabled(webview.canGoBack());
        btnGoForward.setEnabled(webview.canGoForward());
        btnRefresh.setVisibility(loadFinished ? View.VISIBLE : View.GONE);
        btnStop.setVisibility(loadFinished ? View.GONE : View.VISIBLE);
    }

    private void loadPage() {
        webview.loadUrl(link);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item appears only when there is no footer and showActionShareMenu has been set
        // by the extra or by enableShareMenu.
        if (!showFooterbar && showActionShareMenu) {
            getMenuInflater().inflate(R.menu.forum_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both paths report the item and the result to VdsAgent; the share item is consumed here
        // with the stored share fields.
        if (item.getItemId() == R.id.actionbar_menu_share) {
            VdsAgent.onOptionsItemSelected(this, item);
            share(shareTitle, shareDescription, shareLink, shareIconUrl);
            result = true;
            VdsAgent.handleClickResult(new Boolean(result));
            return result;
        }

        VdsAgent.onOptionsItemSelected(this, item);
        result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(result));
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when there is no history left does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && webview.canGoBack()) {
            webview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRightIconClick() {
        // Opens ShareDefaultActivity with the four values returned by PrefsUtils.h5QueryData, not
        // with this activity's share fields.
        super.onRightIconClick();

        Intent intent = new Intent(this, ShareDefaultActivity.class);
        intent.putExtra("share_title", PrefsUtils.h5QueryData(this, "share_title"));
        intent.putExtra("share_description", PrefsUtils.h5QueryData(this, "share_description"));
        intent.putExtra("icon_url", PrefsUtils.h5QueryData(this, "icon_url"));
        intent.putExtra("share_link", PrefsUtils.h5QueryData(this, "share_link"));
        startActivity(intent);
    }
}
