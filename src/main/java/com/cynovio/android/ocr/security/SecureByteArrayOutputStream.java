/*
 * Buffers written bytes in memory like its base class, but zeroes each internal buffer that growth
 * replaces and zeroes the final buffer on close.
 */
package com.cynovio.android.ocr.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class SecureByteArrayOutputStream extends ByteArrayOutputStream {
    public SecureByteArrayOutputStream() {
        super(32);
    }

    public SecureByteArrayOutputStream(int size) {
        super(size);
    }

    @Override
    public synchronized void write(int b) {
        byte[] old = buf;
        super.write(b);
        // Growth swaps buf for a larger copy, and the old array still holds the written data.
        if (old != buf) {
            Arrays.fill(old, (byte) 0);
        }
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        byte[] old = buf;
        super.write(b, off, len);
        if (old != buf) {
            Arrays.fill(old, (byte) 0);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();

        // toByteArray must be called before close, because afterwards the buffer holds only zeros.
        Arrays.fill(buf, (byte) 0);
    }
}
