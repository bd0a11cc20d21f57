/*
 * Downloads an APK to a fixed file in the public Download directory and opens it for installing.
 * downloadAPK deletes any earlier file at that path, then enqueues the request and returns its id.
 * It returns 0 when no external storage is mounted or enqueueing throws. installAPK opens the same
 * file and reports whether the install screen was started.
 */
package com.solnolia.app.icar.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.R;
import com.solnolia.app.lib.app.App;

import java.io.File;

public class UpgradeUtils {
	/**
	 * Cached on first use from whichever context is passed first.
	 */
	private static DownloadManager dm;
	private static final String DIR = "Download";
	private static final String FILE_NAME = "mxc.apk";

	public static DownloadManager getDownloadManager(Context context) {
		if (dm == null) {
			dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		}
		return dm;
	}

	public static long downloadAPK(Context context, String url, String version) {
		// Stays 0 on any failure, and callers treat 0 as an error.
		long downloadId = 0;
		File file = getDownloadPath(context);
		if (file != null) {
			if (file.exists()) {
				file.delete();
			}

			try {
				DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)); 
				request.setDestinationInExternalPublicDir(DIR, FILE_NAME);
				request.setTitle(App.getInstance().getString(R.string.updateUtils_update));
				request.setDescription(context.getResources().getString(R.string.versionString) + version);
				downloadId =  getDownloadManager(context).enqueue(request);
			}catch (Exception ex) {
				Log.logStackTrace(ex);
			}
		}
		return downloadId;
	}

	public static boolean installAPK(Context context) {
		boolean installed = false;
		File file = getDownloadPath(context);
		// Returns false without trying when storage is unmounted or the file is missing.
		if (file != null && file.exists()) {
			try {
				Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE", Uri.fromFile(file));
				context.startActivity(intent);
				installed = true;
			} catch (Exception e) {
				Log.logStackTrace(e);
			}
		}

		return installed;
	}

	private static File getDownloadPath(Context context) {
		File file = null;
		// With no mounted external storage the path is null, and both public methods then do
		// nothing.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
		if (sdCardExist) {
			File dir = Environment.getExternalStoragePublicDirectory(DIR);
			if (!dir.exists()) {
				dir.mkdirs();
			} else if (!dir.isDirectory()) {// 如果不是目录（可能是文件），则删除然后创建目录
				dir.delete();
				dir.mkdirs();
			}
			file = new File(dir, FILE_NAME);
		}
		return file;
	}
}
