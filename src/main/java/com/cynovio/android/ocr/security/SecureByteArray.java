/*
 * Holds a byte array without copying it, so callers can zero its contents with clear, either
 * explicitly or when the object is finalized. get, set and size act directly on that shared array.
 */
package com.cynovio.android.ocr.security;

import java.util.Arrays;

public class SecureByteArray {
    public final byte[] bytes;

    public static SecureByteArray wrap(byte[] bytes) {
        return new SecureByteArray(bytes);
    }

    public SecureByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public void clear() {
        Arrays.fill(bytes, (byte) 0);
    }

    public byte get(int index) {
        return bytes[index];
    }

    public void set(int index, byte b) {
        bytes[index] = b;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public void finalize() throws Throwable {
        clear();

        super.finalize();
    }
}
