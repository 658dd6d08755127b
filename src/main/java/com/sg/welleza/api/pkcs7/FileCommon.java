package com.sg.welleza.api.pkcs7;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds two direct buffers for reuse across calls. The helpers below move byte arrays into and out
 * of any ByteBuffer passed in, not only these two.
 */
public class FileCommon {

    public static final int BUFFER_SIZE = 10000;
    public static final byte[] empty = new byte[BUFFER_SIZE];

    public FileCommon() {
        // Each buffer is allocated once with a fixed capacity of 10000 bytes. A copy or append
        // that goes past the remaining space throws BufferOverflowException.
        this.readBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
        this.writeBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
    }

    public ByteBuffer readBuffer;
    public ByteBuffer writeBuffer;


    /**
     * Reads b.length bytes of data from this buffer
     * into an array of bytes.
     *
     * @param buffer The buffer to read from
     * @param b      The buffer into which the data is read. The buffer must exist
     *               and be large enough.
     * @return the position of the buffer after reading
     */
    public int readValue(ByteBuffer buffer, byte[] b) {
        return readValue(buffer, b, 0, b.length);
    }

    /**
     * Flips the buffer and reads len bytes of data from it
     * into an array of bytes.
     *
     * @param buffer The buffer to read from
     * @param b      The buffer into which the data is read. The buffer must exist
     *               and be large enough.
     * @param off    The start offset of the data
     * @param len    The number of bytes to read
     * @return the position of the buffer after reading
     */
    public int readValue(ByteBuffer buffer, byte[] b, int off, int len) {
        ((Buffer) buffer).flip();
        // The flip just above sets the limit to the bytes written and rewinds to 0. Asking for
        // more bytes than were written throws BufferUnderflowException. Example: put 5 bytes,
        // flip, get 5 gives position 5.
        buffer.get(b, off, len);
        return buffer.position();
    }

    public ByteBuffer copyValue(byte[] value, ByteBuffer buffer) {
        return copyValue(value, 0, value.length, buffer);
    }

    /**
     * Clears the buffer, copies a value into it and flips it for reading
     *
     * @param value  The value to copy
     * @param off    The start offset of the data
     * @param len    The number of bytes to copy.
     * @param buffer The buffer into which the data is written. The buffer must exist
     *               and be large enough.
     * @return the buffer
     */
    public ByteBuffer copyValue(byte[] value, int off, int len, ByteBuffer buffer) {
        ((Buffer) buffer).clear();
        // The clear above makes every copy start at index 0. The flip below leaves exactly len
        // bytes readable. The Buffer casts bind these calls to Buffer's own methods, which have
        // the same signature on every JDK.
        buffer.put(value, off, len);
        ((Buffer) buffer).flip();
        return buffer;
    }

    public ByteBuffer appendValue(byte[] value, ByteBuffer buffer) {
        return appendValue(value, 0, value.length, buffer);
    }

    /**
     * Appends a value to the buffer
     *
     * @param value  The value to append
     * @param off    The start offset of the data
     * @param len    The number of bytes to copy.
     * @param buffer The buffer into which the data is written. The buffer must exist
     *               and be large enough.
     * @return the buffer
     */
    public ByteBuffer appendValue(byte[] value, int off, int len, ByteBuffer buffer) {
        // Neither clears nor flips, so bytes follow whatever is already there. The caller must
        // flip before reading; readValue does this.
        buffer.put(value, off, len);
        return buffer;
    }

}
