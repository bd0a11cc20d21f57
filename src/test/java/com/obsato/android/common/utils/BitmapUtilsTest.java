/*
 * Robolectric tests for BitmapUtils scaling, PNG encoding, sample-size choice and image-file
 * compression. Two custom shadows expose results that legacy graphics do not produce.
 * ShadowConcatCanvas keeps the matrix that scale passes to Canvas.concat, so drawnRect can tell
 * where the source was drawn. ShadowFullStorageBitmap makes compress write a few bytes and then
 * fail. Each test opts into its shadow with @Config, and the png and size helpers write fixture
 * files to the app's files dir and read back only their dimensions.
 */
package com.obsato.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /** Legacy graphics draw no matrix: keeps the one scale() concatenates. */
    @Implements(Canvas.class)
    public static class ShadowConcatCanvas extends ShadowLegacyCanvas {
        /**
         * Static because Robolectric creates the shadow instance; the tests read it after scale
         * returns. The copy keeps later changes to the caller's matrix from affecting it.
         */
        static Matrix last;

        @Implementation
        protected void concat(Matrix matrix) {
            last = new Matrix(matrix);
        }
    }

    /** A write that stops partway, as when storage runs out. */
    @Implements(Bitmap.class)
    public static class ShadowFullStorageBitmap extends ShadowLegacyBitmap {
        /**
         * Static switch between normal compression and the failing write; the test resets it in a
         * finally block, because a static value outlives a single test.
         */
        static boolean full;

        @Implementation
        protected boolean compress(Bitmap.CompressFormat format, int quality, OutputStream stream) {
            // When the flag is set, ten bytes are written before returning false, so the target is
            // left partly written, as on a full disk.
            if (!full) {
                return super.compress(format, quality, stream);
            }
            try {
                stream.write(new byte[10]);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return false;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap bitmap(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Maps the source bitmap's bounds through the captured matrix, giving the rectangle scale drew
     * it into inside the output.
     */
    private static RectF drawnRect(Bitmap src) {
        RectF r = new RectF(0, 0, src.getWidth(), src.getHeight());
        ShadowConcatCanvas.last.mapRect(r);
        return r;
    }

    @Test
    @Config(shadows = ShadowConcatCanvas.class)
    public void scaleFitsAndCentresWithoutEnlarging() {
        // 400×200 into (150, 200): the output is 200 wide and 150 high, so the test treats the
        // third argument as height and the fourth as width. Factor min(200/400, 150/200) = 0.5
        // gives 200×100, centred with (150 − 100) / 2 = 25 above and below.
        Bitmap big = bitmap(400, 200);
        Bitmap out = BitmapUtils.scale(context, big, 150, 200);
        assertEquals(200, out.getWidth());
        assertEquals(150, out.getHeight());
        assertEquals(new RectF(0, 25, 200, 125), drawnRect(big));

        // A 40×20 bitmap in 100×100 is not enlarged: the factor stays 1 and it is centred at ((100
        // − 40) / 2, (100 − 20) / 2) = (30, 40).
        Bitmap small = bitmap(40, 20);
        BitmapUtils.scale(context, small, 100, 100);
        assertEquals(new RectF(30, 40, 70, 60), drawnRect(small));
    }

    @Test
    public void bmpToByteArrayAndCompressBitmap() {
        Bitmap src = bitmap(40, 20);
        // Passing true recycles the source after encoding; the PNG still decodes back to 40×20.
        byte[] png = BitmapUtils.bmpToByteArray(src, true);
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(40, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        assertTrue(src.isRecycled());

        // compressBitmap returns null for null, the very same object when the size already
        // matches, and otherwise a bitmap at exactly the requested size, even when the aspect
        // ratio changes, as in 40×20 to 10×30.
        assertNull(BitmapUtils.compressBitmap(null, 10, 10));
        assertSame(decoded, BitmapUtils.compressBitmap(decoded, 40, 20));
        Bitmap stretched = BitmapUtils.compressBitmap(decoded, 10, 30);
        assertEquals(10, stretched.getWidth());
        assertEquals(30, stretched.getHeight());
    }

    @Test
    public void calculateInSampleSize() {
        // Expected samples are powers of two: 1 when the image is already within the request, and
        // larger as the requested size shrinks against a 4000×3000 source.
        assertEquals(1, BitmapUtils.calculateInSampleSize(100, 100, 200, 200));
        assertEquals(2, BitmapUtils.calculateInSampleSize(4000, 3000, 1000, 750));
        assertEquals(8, BitmapUtils.calculateInSampleSize(4000, 3000, 250, 250));
    }

    /**
     * The bitmap passed to bmpToByteArray is recycled inside it, so each fixture is a fresh blank
     * PNG.
     */
    private File png(String name, int w, int h) throws IOException {
        File f = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(BitmapUtils.bmpToByteArray(bitmap(w, h), true));
        }
        return f;
    }

    private static int[] size(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return new int[]{o.outWidth, o.outHeight};
    }

    @Test
    public void compressImageInPlace() throws IOException {
        // The longer side is brought down to 100 and the ratio kept: 300×150 becomes 100×50,
        // written back over the same file.
        File big = png("big.png", 300, 150);
        BitmapUtils.compressImage(big.getPath(), 100f);
        assertArrayEquals(new int[]{100, 50}, size(big));

        // An image already within the limit is left byte-for-byte unchanged.
        File small = png("small.png", 80, 60);
        byte[] before = Files.readAllBytes(small.toPath());
        BitmapUtils.compressImage(small.getPath(), 100f);
        assertArrayEquals(before, Files.readAllBytes(small.toPath()));
    }

    @Test
    @Config(shadows = ShadowFullStorageBitmap.class)
    public void compressImageInPlaceKeepsTheSourceWhenTheWriteFails() throws IOException {
        File big = png("big.png", 300, 150);
        byte[] before = Files.readAllBytes(big.toPath());
        // With the write failing partway, the test requires the original bytes to remain, so a
        // failed compression must not leave a truncated source.
        ShadowFullStorageBitmap.full = true;
        try {
            BitmapUtils.compressImage(big.getPath(), 100f);
        } finally {
            ShadowFullStorageBitmap.full = false;
        }
        assertArrayEquals(before, Files.readAllBytes(big.toPath()));
    }

    @Test
    public void compressImageToNewPath() throws IOException {
        // Writing to a separate path gives 150×300 → 50×100 in the output and leaves the source's
        // size unchanged.
        File big = png("big.png", 150, 300);
        File out = new File(context.getFilesDir(), "out.jpg");
        BitmapUtils.compressImage(big.getPath(), out.getPath(), 100f);
        assertArrayEquals(new int[]{50, 100}, size(out));
        assertArrayEquals(new int[]{150, 300}, size(big));

        // An image within the limit is copied to the output unchanged, replacing the output left
        // by the previous call.
        File small = png("small.png", 80, 60);
        BitmapUtils.compressImage(small.getPath(), out.getPath(), 100f);
        assertArrayEquals(Files.readAllBytes(small.toPath()), Files.readAllBytes(out.toPath()));
    }
}
