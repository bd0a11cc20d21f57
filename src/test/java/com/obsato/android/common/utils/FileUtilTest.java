/*
 * Robolectric tests for FileUtil text writing, asset reading, file copying and stream closing,
 * using files under the test application's files dir. Failures are reported through return values,
 * such as false or an empty string, rather than thrown, and the tests assert those values.
 */
package com.obsato.android.common.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writeTxtFileCreatesFoldersAndReplacesContent() throws IOException {
        // Missing folders a/b are created, and a second write replaces the file instead of
        // appending, so only the shorter text remains.
        File file = new File(context.getFilesDir(), "a/b/note.txt");
        assertTrue(FileUtil.writeTxtFile(file.getPath(), "第一行 long text"));
        assertTrue(FileUtil.writeTxtFile(file.getPath(), "短"));
        assertEquals("短", read(file));
        // Treating note.txt as a folder cannot succeed, and the method reports that with false.
        assertFalse(FileUtil.writeTxtFile(new File(file, "x.txt").getPath(), "x"));
    }

    @Test
    public void readAssetsFile() throws IOException {
        // The expected text is read from src/main/assets relative to the test's working directory;
        // a missing asset yields "" instead of an exception.
        String path = "iCarForMobileH5/page/about.html";
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets", path)), StandardCharsets.UTF_8),
                FileUtil.readAssetsFile(context.getResources(), path));
        assertEquals("", FileUtil.readAssetsFile(context.getResources(), "missing.txt"));
    }

    @Test
    public void copyFile() throws IOException {
        File src = new File(context.getFilesDir(), "src.bin");
        File dst = new File(context.getFilesDir(), "dst.bin");
        byte[] data = new byte[100000];
        // A repeating 0–255 pattern, so any dropped, repeated or misplaced chunk shows up in the
        // byte comparison.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        Files.write(src.toPath(), data);
        assertTrue(FileUtil.copyFile(src.getPath(), dst.getPath()));
        assertArrayEquals(data, Files.readAllBytes(dst.toPath()));
        // Copying returns false for a source that doesn't exist and for an empty path.
        assertFalse(FileUtil.copyFile(src.getPath() + ".none", dst.getPath()));
        assertFalse(FileUtil.copyFile("", dst.getPath()));
    }

    @Test
    public void closeStreamClosesAllDespiteNullsAndFailures() {
        final int[] closed = {0};
        Closeable failing = () -> { closed[0]++; throw new IOException("x"); };
        Closeable ok = () -> closed[0]++;
        // Nulls are skipped, a close that throws doesn't stop the rest, and a null array is
        // accepted; the count is 2, one for each non-null stream.
        FileUtil.closeStream(null, failing, null, ok);
        FileUtil.closeStream((Closeable[]) null);
        assertEquals(2, closed[0]);
    }
}
