package com.solnolia.stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * PNG images the stub serves: the image verification code (digits drawn as seven-segment
 * figures, so no font is needed) and plain one-colour pictures for the image URLs in the seed.
 */
final class Png {

    private Png() {
    }

    /** Segments a..g of each digit: top, top-right, bottom-right, bottom, bottom-left, top-left, middle. */
    private static final int[] SEGMENTS = {
            0b1111110, 0b0110000, 0b1101101, 0b1111001, 0b0110011,
            0b1011011, 0b1011111, 0b1110000, 0b1111111, 0b1111011
    };

    static byte[] code(String digits) throws IOException {
        int w = 20 + digits.length() * 22;
        int h = 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        fill(img, 0, 0, w, h, 0xEEF3F8);
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            if (d < 0 || d > 9) {
                continue;
            }
            int x = 12 + i * 22;
            int y = 6 + (i % 2) * 2;
            int s = SEGMENTS[d];
            int c = 0x1F3A93;
            if ((s & 0b1000000) != 0) fill(img, x, y, 14, 3, c);           // a
            if ((s & 0b0100000) != 0) fill(img, x + 12, y, 3, 14, c);      // b
            if ((s & 0b0010000) != 0) fill(img, x + 12, y + 13, 3, 14, c); // c
            if ((s & 0b0001000) != 0) fill(img, x, y + 24, 14, 3, c);      // d
            if ((s & 0b0000100) != 0) fill(img, x, y + 13, 3, 14, c);      // e
            if ((s & 0b0000010) != 0) fill(img, x, y, 3, 14, c);           // f
            if ((s & 0b0000001) != 0) fill(img, x, y + 12, 14, 3, c);      // g
        }
        return encode(img);
    }

    /** A 64x48 picture in one colour taken from the name, so different names look different. */
    static byte[] solid(String name) throws IOException {
        int hash = name.hashCode();
        int rgb = 0x404040 | (hash & 0xBFBFBF);
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        fill(img, 0, 0, 64, 48, rgb);
        return encode(img);
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int rgb) {
        for (int i = Math.max(0, x); i < Math.min(img.getWidth(), x + w); i++) {
            for (int j = Math.max(0, y); j < Math.min(img.getHeight(), y + h); j++) {
                img.setRGB(i, j, rgb);
            }
        }
    }

    private static byte[] encode(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
