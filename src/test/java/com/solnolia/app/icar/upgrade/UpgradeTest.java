/*
 * Tests the upgrade flow: on startup the main screen asks the test server for the latest version
 * and may show an UpgradeDialog. The tests cover the dialog's cancel, skip and forced cases,
 * downloading through the DownloadManager, installing, failure alerts, and the separate
 * UpdateService. startApp sets the storage state and enqueues a dummy request, then runs welcome
 * followed by main, and open waits for the dialog. complete plays the part of the system finishing
 * a download. Every startApp call uses up one request id, so the tests count ids and requests from
 * that.
 */
package com.solnolia.app.icar.upgrade;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeTest extends IcarTestBase {

    /**
     * The controller of the last main screen started. downloadsAndInstalls destroys it to check
     * that the download receiver is removed.
     */
    private ActivityController<MainActivity> main;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does; the phone's storage is mounted unless told. */
    private void startApp(boolean mounted) throws Exception {
        ShadowEnvironment.setExternalStorageState(mounted ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
        // the phone's DownloadManager never hands out id 0; Robolectric's first id is 0
        UpgradeUtils.getDownloadManager(app).enqueue(new DownloadManager.Request(Uri.parse(server.baseUrl() + "other.bin")));
        start(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        main = start(MainActivity.class, next[0]);
    }

    private UpgradeDialog open(boolean mounted) throws Exception {
        startApp(mounted);
        waitFor(() -> shown(UpgradeDialog.class) != null);
        return shown(UpgradeDialog.class);
    }

    /**
     * Walks every dialog shown so far and keeps the last one of type cls, or null. Dialogs from
     * earlier startApp calls in the same test stay in the list.
     */
    private static <T extends Dialog> T shown(Class<T> cls) {
        T last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            last = cls.isInstance(d) ? cls.cast(d) : last;
        }
        return last;
    }

    private ShadowDownloadManager dm() {
        return shadowOf(UpgradeUtils.getDownloadManager(app));
    }

    /**
     * The download destination the app is expected to use.
     */
    private static File apk() {
        return new File(Environment.getExternalStoragePublicDirectory("Download"), "mxc.apk");
    }

    /** What the phone's DownloadManager does when request id is done: fetch, store, broadcast. */
    private void complete(long id, boolean fetch) throws Exception {
        if (fetch) {
            DownloadManager.Request r = dm().getRequest(id);
            // Fetches the request's URI and copies it to the request's destination, replacing any
            // file already there.
            try (InputStream in = new URL(shadowOf(r).getUri().toString()).openStream()) {
                Files.copy(in, new File(shadowOf(r).getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
    }

    /**
     * Message text of the last AlertDialog shown.
     */
    private static String alert() {
        return ((TextView) shown(AlertDialog.class).findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void currentVersionShowsNoDialog() throws Exception {
        // The server reports version code 1 as the latest, and no dialog appears.
        server.setLatestVersion(1, "1.0.0", true);
        startApp(true);
        settle();
        assertNull(shown(UpgradeDialog.class));
    }

    @Test
    public void optionalUpgradeShowsCancelAndSkip() throws Exception {
        UpgradeDialog d = open(true);
        assertEquals("发现新版本 1.1.0", ((TextView) d.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("1. 新增优惠券转赠\n2. 修复已知问题", ((TextView) d.findViewById(R.id.txtChangelog)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.skipVersionBtn).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.btnCancel).getVisibility());
        d.findViewById(R.id.btnCancel).performClick();
        assertFalse(d.isShowing());
        // The only request is the dummy one from startApp, so cancelling started no download.
        assertEquals(1, dm().getRequestCount());
    }

    @Test
    public void skippedVersionIsNotOfferedAgainUnlessForced() throws Exception {
        UpgradeDialog d = open(true);
        d.findViewById(R.id.skipVersionBtn).performClick();
        assertFalse(d.isShowing());
        // A restart after skipping shows no new dialog, so the last one shown is still d. A forced
        // version with code 3 is offered again even under the same name 1.1.0.
        startApp(true);
        settle();
        assertSame(d, shown(UpgradeDialog.class));
        server.setLatestVersion(3, "1.1.0", true);
        startApp(true);
        waitFor(() -> shown(UpgradeDialog.class) != d);
    }

    @Test
    public void forcedUpgradeCannotBeLeft() throws Exception {
        server.setLatestVersion(3, "2.0.0", true);
        UpgradeDialog d = open(true);
        assertEquals("发现新版本 2.0.0", ((TextView) d.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.skipVersionBtn).getVisibility());
        // Back is refused with a toast, and the dialog stays.
        d.onBackPressed();
        assertEquals("当前版本需要升级后才能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        View upgrade = d.findViewById(R.id.btnUpgrade);
        upgrade.performClick();
        assertFalse(upgrade.isEnabled());
        assertTrue(d.isShowing());
        // Two requests: the dummy and the download, which the disabled button keeps from being
        // enqueued twice.
        assertEquals(2, dm().getRequestCount());
    }

    @Test
    public void downloadsAndInstalls() throws Exception {
        UpgradeDialog d = open(true);
        d.findViewById(R.id.btnUpgrade).performClick();
        assertFalse(d.isShowing());
        assertEquals("正在下载新版本，请稍候", ShadowToast.getTextOfLatestToast());
        // Id 0 went to the dummy, so the app's download is request 1.
        DownloadManager.Request r = dm().getRequest(1);
        assertEquals(server.baseUrl() + "download/icar-1.1.0.apk", shadowOf(r).getUri().toString());
        assertEquals(Uri.fromFile(apk()), shadowOf(r).getDestination());
        assertEquals("版本：1.1.0", shadowOf(r).getDescription().toString());

        // Completion of id 0, which is not the app's download, starts nothing. Completion of id 1
        // with its file in place starts the install and records 1.1.0 as downloaded.
        complete(0, false);
        assertNull(nextStarted());
        complete(1, true);
        Intent install = nextStarted();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals(Uri.fromFile(apk()), install.getData());
        assertEquals("1.1.0", ServiceContext.getInstance().getDownloadLastVersion());

        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The completion receiver is registered while the main screen lives and removed when it is
        // destroyed.
        assertTrue(shadowOf(app).hasReceiverForIntent(done));
        main.pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(done));
    }

    @Test
    public void downloadedVersionInstallsAtOnceElseDownloadsAgain() throws Exception {
        // With 1.1.0 recorded as downloaded and the file present, upgrading installs at once. The
        // one request counted is the dummy.
        ServiceContext.getInstance().setDownloadLastVersion("1.1.0");
        UpgradeDialog d = open(true);
        Files.write(apk().toPath(), new byte[]{1});
        d.findViewById(R.id.btnUpgrade).performClick();
        assertEquals(Uri.fromFile(apk()), nextStarted().getData());
        assertEquals(1, dm().getRequestCount());

        apk().delete();
        // With the file gone, a second start adds a second dummy. The upgrade then clears the
        // recorded version and enqueues a download, making 3 requests.
        open(true).findViewById(R.id.btnUpgrade).performClick();
        assertNull(nextStarted());
        assertEquals("", ServiceContext.getInstance().getDownloadLastVersion());
        assertEquals(3, dm().getRequestCount());
    }

    @Test
    public void failuresShowAlerts() throws Exception {
        open(false).findViewById(R.id.btnUpgrade).performClick();
        assertEquals("更新时发生未知错误", alert());

        // Ids 0 and 1 go to the two dummy requests. Id 2 is this download only if the click with
        // storage removed enqueued nothing.
        open(true).findViewById(R.id.btnUpgrade).performClick();
        complete(2, false);
        // No file was written, so the app cannot install and shows this alert instead.
        assertEquals("无法自动安装，请手动安装新版本", alert());
        assertNull(nextStarted());
    }

    @Test
    public void updateServiceDownloadsAndInstalls() throws Exception {
        String link = server.baseUrl() + "download/icar-1.1.0.apk";
        Intent start = new Intent(app, UpdateService.class).putExtra(UpdateService.DOWNLOAD_URL, link);
        // The service is created with its start intent, and onStartCommand is then called
        // directly.
        ServiceController<UpdateService> c = Robolectric.buildService(UpdateService.class, start).create();
        // a killed sticky service would come back with no intent and no download url
        assertEquals(Service.START_NOT_STICKY, c.get().onStartCommand(start, 0, 1));
        assertEquals("后台下载中，请稍候...", ShadowToast.getTextOfLatestToast());
        // No startApp ran, so there is no dummy here and the service's request is id 0.
        DownloadManager.Request r = dm().getRequest(0);
        assertEquals(link, shadowOf(r).getUri().toString());
        complete(0, true);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.android.package-archive", view.getType());
        File dest = new File(shadowOf(r).getDestination().getPath());
        // The view intent points at the downloaded file's name under "download/" on external
        // storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "download/" + dest.getName()), new File(view.getData().getPath()));
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
    }
}
