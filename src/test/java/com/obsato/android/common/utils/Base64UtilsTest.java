/*
 * Checks that Base64Utils encodes with the URL-safe alphabet, without line wrapping, and that
 * decode reverses encode.
 */
package com.obsato.android.common.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class Base64UtilsTest {

    @Test
    public void urlSafeUnwrappedRoundTrip() {
        // These bits split into the 6-bit groups 62, 63, 62, 63, which the URL-safe alphabet
        // writes as "-_-_".
        byte[] data = {(byte) 0xfb, (byte) 0xff, (byte) 0xbf};
        assertEquals("-_-_", Base64Utils.encodeToString(data));
        assertArrayEquals(data, Base64Utils.decode(Base64Utils.encode(data)));

        // 200 bytes encode to 268 characters, long enough that a wrapping encoder would add
        // newlines, and 0xfe bytes include the group 62, which standard Base64 writes as "+".
        byte[] longData = new byte[200];
        Arrays.fill(longData, (byte) 0xfe);
        String text = Base64Utils.encodeToString(longData);
        assertFalse(text.contains("\n"));
        assertFalse(text.contains("+"));
        assertArrayEquals(longData, Base64Utils.decode(text.getBytes()));
    }
}
