/*
 * Downloads an APK from a URL passed in the start intent and then launches the package installer
 * on it. onStartCommand picks a file name, registers a receiver for the system download-complete
 * broadcast and enqueues the download through DownloadManager. The receiver opens the saved file
 * for install and stops the service. The name is kept in mApkName so that the download and the
 * install refer to the same file.
 */
package com.solnolia.app.icar.upgrade;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.lib.util.ToastUtil;

import java.io.File;

/**
 * 应用内下载新版本并自动安装
 */
public class UpdateService extends Service {
    private static final String TAG = UpdateService.class.getSimpleName();
    public static final String DOWNLOAD_URL = "download_url";
    private String downloadUrl;
    private BroadcastReceiver receiver;
    private String mApkName = "";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent must carry the URL under DOWNLOAD_URL.
        downloadUrl = intent.getExtras().getString(DOWNLOAD_URL);
        Log.i(TAG, "升级下载地址是：" + downloadUrl);

        // 下载前确定apk文件名，安装时使用同一文件
        mApkName = "solnolia_" + System.currentTimeMillis() + ".apk";
        Log.i("hl", "downlaod apk name = " + mApkName);

        // A receiver left from an earlier start is removed first, so only one stays registered at
        // a time.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver acts on the first download-complete broadcast it gets and then
                // removes itself, so it fires once per start.
                unregisterReceiver(receiver);
                receiver = null;

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/" + mApkName)),
                        "application/vnd.android.package-archive");
                startActivity(i);

                stopSelf();
            }
        };

        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        startDownload();
        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    /**
     * 开始APK下载
     */
    private void startDownload() {
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle("梦享车");
        request.setDescription("新版本下载中");
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mApkName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            /**
             * Set the local visibility of this download.
             */
            request.allowScanningByMediaScanner();
            // The notification stays visible while the file downloads and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        dm.enqueue(request);
        ToastUtil.shortShow("后台下载中，请稍候...");
    }

    @Override
    public void onDestroy() {
        // Unregisters a receiver that is still waiting when the service is destroyed before the
        // download finishes.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

}
