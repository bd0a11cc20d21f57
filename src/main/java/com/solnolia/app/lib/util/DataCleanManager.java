/*
 * Measures and deletes cache files. getFolderSize walks a directory tree and sums file lengths,
 * and getFormatSize turns that byte count into a short string with a unit. cleanInternalCache
 * empties both cache directories. Both measuring and deleting treat a missing or unreadable
 * directory as empty.
 */
package com.solnolia.app.lib.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除
 */
public class DataCleanManager {

    /**
     * 清除本应用内部缓存 (/data/data/包名/cache) 和外部缓存 (getExternalCacheDir，设置页显示的就是它的大小) 中的内容
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable.
        // deleteFilesByDirectory returns early on null.
        deleteFilesByDirectory(context.getExternalCacheDir());
    }

    /**
     * 目录及其子目录下所有文件的总大小，格式化后返回，如 0.0Byte、12.34KB、1.2MB
     */
    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // A null file, a plain file or an unreadable directory all give a null list, and so size
        // 0.
        File[] fileList = file == null ? null : file.listFiles();
        if (fileList != null) {
            for (File f : fileList) {
                if (f.isDirectory()) {
                    size += getFolderSize(f);
                } else {
                    size += f.length();
                }
            }
        }
        return size;
    }

    /**
     * 删除目录下的文件和子目录，目录本身保留
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Contents are removed first, because File.delete fails on a non-empty directory.
                deleteFilesByDirectory(f);
            }
            // The return value is ignored, so a file that cannot be deleted stays in place with no
            // error.
            f.delete();
        }
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is printed, so 512 gives 512.0Byte.
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example, 12636 bytes is 12.33984375 KB, which rounds to 12.34KB.
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // Going through Double.toString keeps the decimal as printed. It then rounds half-up to
        // two places and drops trailing zeros, so 1.50 becomes 1.5 and 2.00 becomes 2.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
