/*
 * Decides whether to show the upgrade dialog and runs the download-and-install flow when the user
 * taps upgrade. showUpgradeDialog skips the dialog for a non-forced version that the user chose to
 * skip. downloadAPK first tries to install an APK already downloaded for the same version.
 * Otherwise it enqueues a new download and registers a receiver that installs the file once the
 * matching download completes. The receiver is registered on the activity, so the caller must call
 * unregisterReceiver when that activity goes away.
 */
package com.solnolia.app.icar.upgrade;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.lib.base.SimpleActivity;
import com.solnolia.app.lib.util.ToastUtil;

/**
 * App自动更新帮助类
 */
public class UpgradeHelper {
    private Activity activity;
    private VersionBean upgradeInfo;
    private BroadcastReceiver downloadReceiver;
    /**
     * Id of the latest enqueued download; the receiver compares completed downloads against it,
     * and 0 means enqueueing failed.
     */
    private long downloadId;

    public UpgradeHelper(@NonNull Activity activity, @NonNull VersionBean upgradeInfoContent) {
        this.activity = activity;
        this.upgradeInfo = upgradeInfoContent;
    }

    public void showUpgradeDialog() {
        // Example: with version "x" saved as skipped and a non-forced update to "x", no dialog is
        // shown; a forced update (value 2) is shown regardless.
        if (upgradeInfo.getIsForceUpdate() != 2 && upgradeInfo.getNewVersionName().equals(
                activity.getSharedPreferences("upgrade", Context.MODE_PRIVATE).getString(UpgradeDialog.SKIP_VERSION, ""))) {
            return;
        }
        UpgradeDialog dialog = new UpgradeDialog(activity, upgradeInfo, new UpgradeDialog.UpgradeListener() {
            @Override
            public void onClickUpgrade() {
                downloadAPK(upgradeInfo.getLink(), upgradeInfo);
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.setOwnerActivity(activity);
        // The dialog is shown only while the owner activity is not finishing, because showing a
        // dialog on a finishing activity fails.
        if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
            dialog.show();
        }
    }

    private void downloadAPK(String url, VersionBean upgradeInfoContent) {
        // If the stored last-downloaded version equals the new one, the file may already be on
        // disk, so an install is tried before downloading again.
        if (upgradeInfoContent.getNewVersionName().equals(ServiceContext.getInstance().getDownloadLastVersion())) {
            try {
                if (UpgradeUtils.installAPK(activity)) {
                    return;
                }
                // If no file was found to install, the stored version is cleared and a fresh
                // download follows.
                ServiceContext.getInstance().setDownloadLastVersion("");
            } catch (Exception e) {
                showAlertDialog(activity.getString(R.string.upgrade_unableAutoUpdateManual));
                return;
            }
        }

        downloadId = UpgradeUtils.downloadAPK(activity, url, upgradeInfoContent.getNewVersionName());
        if (downloadId == 0) {
            showAlertDialog(activity.getString(R.string.upgrade_updateUnknownError));
        } else {
            ToastUtil.show(R.string.upgrade_waitForDownload);

            // The receiver is registered once per helper; later downloads reuse it, and only
            // downloadId changes.
            if (downloadReceiver == null) {
                downloadReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        long downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        if (downloadedId == downloadId) {
                            try {
                                if (UpgradeUtils.installAPK(activity)) {
                                    ServiceContext.getInstance().setDownloadLastVersion(upgradeInfo.getNewVersionName());
                                } else {
                                    showAlertDialog(activity.getString(R.string.upgrade_unableInstallManual));
                                }
                            } catch (Exception e) {
                                showAlertDialog(activity.getString(R.string.upgrade_unknownInstallError));
                            }
                        }
                    }
                };
                activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    /**
     * 显示提示信息
     */
    private void showAlertDialog(String msg) {
        ((SimpleActivity) activity).showAlertDialog(msg);
    }

    public void unregisterReceiver() {
        if (downloadReceiver != null && activity != null) {
            activity.unregisterReceiver(downloadReceiver);
        }
    }
}
