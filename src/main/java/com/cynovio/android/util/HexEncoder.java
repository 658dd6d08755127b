/*
 * Encodes each byte as two lower-case hex digits, high nibble first.
 */
package com.cynovio.android.util;

/**
 * Lower-case hexadecimal text of bytes.
 */
public final class HexEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops the sign bits that the shift carries in, so byte -1 gives "ff". An
            // empty array gives an empty string.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }
}
