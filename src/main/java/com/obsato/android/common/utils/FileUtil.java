/*
 * Static helpers for file I/O on Android: they write a string to a file as UTF-8, read an asset
 * into a string, and copy one file to another. Each routine releases its streams in a finally
 * block through closeStream. That helper skips nulls, so a stream that never opened causes no
 * trouble. Failures show up in the return value (false or an empty string), not as thrown
 * exceptions.
 */
package com.obsato.android.common.utils;

import android.content.res.Resources;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class FileUtil {

    /**
     * 将字符串写入文件
     * 
     * @param retFile
     *            文件路径.
     * @param message
     *            写入的内容.
     * @return 如果写入成功, 返回true, 否则, false.
     */
    public static boolean writeTxtFile(String retFile, String message) {
        // Stays true unless one of the catch blocks below runs, so the caller gets false for any
        // exception.
        boolean flag = true;
        File file = null;
        FileOutputStream out = null;
        try {
            file = new File(retFile);
            // Missing parent directories are created first so that the file can be created and
            // opened inside them.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            out = new FileOutputStream(file);
            // 将字符串转换为Byte并写入文件
            out.write(message.getBytes("utf-8"));
        }
        catch (FileNotFoundException e) {
            flag = false;
            Log.logStackTrace(e);
        }
        catch (UnsupportedEncodingException e) {
            flag = false;
            Log.logStackTrace(e);
        }
        catch (IOException e) {
            flag = false;
            Log.logStackTrace(e);
        }
        catch (Exception e) {
            flag = false;
            Log.logStackTrace(e);
        }
        finally {
            closeStream(out);
        }
        return flag;
    }

    public static String readAssetsFile(Resources res, String path) {
        String result = "";
        InputStream inputStream = null;
        try {
            inputStream = res.getAssets().open(path);
            // The whole asset is read in a single read into a buffer sized by available(). On an
            // IOException the initial empty string is returned.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            result = new String(buffer, "utf-8");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            closeStream(inputStream);
        }
        return result;
    }

    /**
     * 拷贝文件.
     * 
     * @param srcFilePath
     *            源文件路径.
     * @param dstFilePath
     *            目的文件路径.
     * @return 如果文件拷贝成功, 返回true, 否则, false.
     */
    public static boolean copyFile(String srcFilePath, String dstFilePath) {
        if (StringUtils.isEmpty(srcFilePath) || StringUtils.isEmpty(dstFilePath)) {
            return false;
        }
        BufferedOutputStream os = null;
        BufferedInputStream is = null;
        try {
            is = new BufferedInputStream(new FileInputStream(srcFilePath));
            // The destination is opened only after the source has opened, so a missing source
            // throws before dstFilePath is created or truncated.
            os = new BufferedOutputStream(new FileOutputStream(dstFilePath));
            byte[] buf = new byte[65536];
            int readLen;
            // Copies in 64 KiB chunks until read returns -1. Only readLen bytes are written each
            // time, so a short final chunk adds no stale data.
            while ((readLen = is.read(buf)) != -1) {
                os.write(buf, 0, readLen);
            }

        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        finally {
            // Runs both after a successful copy and on the early return in the catch. The output
            // stream os is closed first, which flushes its buffered bytes into the destination.
            closeStream(os, is);
        }
        return true;
    }

    /**
     * Closes each argument in turn. A null array or null entry is skipped, and an IOException is
     * logged so that the remaining streams still get closed.
     */
    public static void closeStream(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            }
            catch (IOException e) {
                Log.logStackTrace(e);
            }
        }
    }
}
