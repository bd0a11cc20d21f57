/*
 * Scales, compresses and downsamples bitmaps, and rewrites image files so their longest edge fits
 * a limit. The file methods first decode only the bounds, pick a sample factor from them, decode a
 * reduced bitmap, then scale it exactly with a Matrix before writing JPEG. calculateInSampleSize
 * and getBitmapFromFile form a separate power-of-two path that keeps both sides above the request.
 * Bitmaps created inside the file methods are recycled before they return, but bitmaps passed in
 * are recycled only when bmpToByteArray is asked to.
 */
package com.obsato.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {


    /**
     * 按新的宽高缩放图片，居中绘制在白色背景上
     */
    public static Bitmap scale(Context mContext, Bitmap pBitmap, int newHeight, int newWidth) {
        int baseW = 0;
        int baseH = 0;
        int width = pBitmap.getWidth();
        int height = pBitmap.getHeight();
        Log.i("scaleUtil", "bwidth = " + width + " , bheight = " + height);
        BitmapDrawable mBitmapDrawable = new BitmapDrawable(pBitmap);
        baseW = width;
        baseH = height;
        Log.i("scaleUtil", "dwidth = " + mBitmapDrawable.getIntrinsicWidth() + " , dheight = " + mBitmapDrawable.getIntrinsicHeight());
        // Bounds match the source size, so only the matrix below changes the drawn size.
        mBitmapDrawable.setBounds(0, 0, baseW, baseH);
        // The target keeps the source config. It is filled white first, so any margin the scaled
        // image leaves uncovered stays white.
        Bitmap target = Bitmap.createBitmap(newWidth, newHeight, pBitmap.getConfig());
        Log.i("scaleUtil", "config = " + pBitmap.getConfig());
        Canvas cv = new Canvas(target);
        int savedCount = cv.getSaveCount();
        cv.save();
        cv.drawColor(mContext.getResources().getColor(android.R.color.white));//这里用来设置图片背景颜色
        Matrix mMatrix = new Matrix();
        float s = 0;
        // Images that already fit are never enlarged. Otherwise the smaller ratio makes both sides
        // fit: 200x100 into 100x100 gives s = min(0.5, 1) = 0.5, drawn as 100x50 with dx = 0 and
        // dy = 25.
        if (width <= newWidth && height <= newHeight) {
            s = 1.f;
        } else {
            s = Math.min((float) newWidth / (float) baseW,
                    (float) newHeight / (float) baseH);
        }
        float dx = Math.round((newWidth - baseW * s) * 0.5f);
        float dy = Math.round((newHeight - baseH * s) * 0.5f);
        mMatrix.setScale(s, s);
        mMatrix.postTranslate(Math.round(dx), Math.round(dy));
        cv.concat(mMatrix);
        mBitmapDrawable.draw(cv);
        // Undoes the save and the matrix. The pixels already drawn stay in target.
        cv.restoreToCount(savedCount);
        Log.i("scaleUtil", "result.config = " + target.getConfig());
        return target;
    }

    /**
     * 通过bitmap获取PNG格式的字节数组
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Safe to recycle here because the compressed bytes are already in the stream.
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            Log.logStackTrace(e);
        }
        return result;
    }

    /**
     * 压缩图片bitmap
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap, or one already at the requested size, is returned as the same object.
        if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            Matrix matrix = new Matrix();
            // The scale is non-uniform, so the aspect ratio is not kept: 200x100 to 100x100 halves
            // only the width.
            matrix.postScale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * 按指定宽度、高度计算缩放因子
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight,
                                             int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // When the source already fits within the request, the factor stays 1.
        if (srcHeight > reqHeight || srcWidth > reqWidth) {

            final int halfHeight = srcHeight >> 1;
            final int halfWidth = srcWidth >> 1;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // For 4000x3000 with a request of 1000x750, the halves are 2000x1500. 2000 > 1000
                // and 1500 > 750, so the factor doubles to 2. 1000 > 1000 is false, so it stops at
                // 2.
                inSampleSize <<= 1;
            }
        }

        return inSampleSize;
    }

    /**
     * 按指定宽度、高度从文件取得Bitmap
     */
    public static Bitmap getBitmapFromFile(String filePath, int reqWidth,
                                           int reqHeight) {
        // Read only bounds, not image.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass returns no bitmap and only fills outWidth and outHeight.
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options.outWidth,
                options.outHeight, reqWidth, reqHeight);
        // Must be reset, or the second decode would again return only bounds.
        options.inJustDecodeBounds = false;
        // Read bitmap
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 将图片压缩到最长边不超过指定大小，并覆盖原文件
     */
    public static void compressImage(String filePath, final float maxSize) {
        OutputStream fOut = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int w = options.outWidth, h = options.outHeight;
        int maxVal;
        // Files whose longest edge is within maxSize are left untouched.
        if (w > maxSize || h > maxSize) {
            if (w > h) {
                maxVal = w;
            } else {
                maxVal = h;
            }
            // Ceiling keeps the sampled edge at or under maxSize before rounding. The decoder
            // rounds inSampleSize down to a power of two: 3000 against 1000 gives sc = 3, decoded
            // as 2, so the longest edge is 1500.
            int sc = (int) Math.ceil(maxVal / maxSize);
            options.inSampleSize = sc;
            options.inJustDecodeBounds = false;
            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
            if (null != bmp) {
                int bw = bmp.getWidth(), bh = bmp.getHeight();
                float change;
                if (bw > bh) {
                    maxVal = bw;
                } else {
                    maxVal = bh;
                }
                // Scales the decoded longest edge to exactly maxSize. 1500 gives change = 0.667
                // and an edge of 1000. This can also enlarge: 1500 against 1000 decodes at sample
                // 2 to 750, and change is 1.333.
                change = maxSize / maxVal;
                Matrix m = new Matrix();
                m.postScale(change, change);
                Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, false);
                if (null != newBmp) {
                    File tmp = new File(filePath + ".tmp");
                    try {
                        // Replaces the source with JPEG quality 80, whatever its original format. It
                        // is written beside it first, so a failed write leaves the source whole.
                        fOut = new BufferedOutputStream(new FileOutputStream(tmp));
                        boolean written = newBmp.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
                        fOut.close();
                        if (!written || !tmp.renameTo(new File(filePath))) {
                            throw new IOException("Could not write " + filePath);
                        }
                    } catch (IOException e) {
                        // Write errors are only logged; the caller keeps the uncompressed source.
                        tmp.delete();
                        e.printStackTrace();
                    } finally {
                        newBmp.recycle();
                        bmp.recycle();
                        FileUtil.closeStream(fOut);
                    }
                }

            }

        }
    }

    /**
     * 将图片压缩到最长边不超过指定大小并保存到新路径，无需压缩时直接复制
     */
    public static void compressImage(String filePath, String path, float maxWidth) {
        OutputStream fOut = null;
        if (TextUtils.isEmpty(path)) {
            FileUtil.copyFile(filePath, path);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int w = options.outWidth, h = options.outHeight;
            // Images within the limit are copied byte for byte, with no re-encoding.
            if (w > maxWidth || h > maxWidth) {
                int maxVal;
                if (w > h) {
                    maxVal = w;
                } else {
                    maxVal = h;
                }
                int sc = (int) Math.ceil(maxVal / maxWidth);
                options.inSampleSize = sc;
                options.inJustDecodeBounds = false;
                Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
                if (null != bmp) {
                    int bw = bmp.getWidth(), bh = bmp.getHeight();
                    float change;
                    if (bw > bh) {
                        maxVal = bw;
                    } else {
                        maxVal = bh;
                    }
                    // Same exact scaling as the single-path overload, so the written longest edge
                    // equals maxWidth.
                    change = maxWidth / maxVal;
                    Matrix m = new Matrix();
                    m.postScale(change, change);
                    Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, false);
                    if (null != newBmp) {
                        try {
                            fOut = new BufferedOutputStream(new FileOutputStream(new File(path)));
                            // The boolean result is not checked, so a failed encode can leave an
                            // empty or partial file at path.
                            newBmp.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
                            fOut.flush();

                        } catch (IOException e) {
                            // Unlike the overwrite overload, write errors reach the caller as an
                            // unchecked exception.
                            throw new RuntimeException(e);
                        } finally {
                            newBmp.recycle();
                            bmp.recycle();
                            FileUtil.closeStream(fOut);
                        }
                    }
                }
            } else {
                FileUtil.copyFile(filePath, path);
            }
        }
    }
}
