/*
 * Builds one little-endian TLV record in a fixed 8192-byte buffer. The constructor writes the tag
 * and reserves two bytes for the length, and the put methods append value bytes in call order and
 * return the encoder for chaining. encode then fills in the length and copies out only the used
 * bytes. Writing past capacity makes the put methods throw BufferOverflowException.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class TlvEncoder {

    public ByteBuffer buffer;

    public static TlvEncoder newEncoder(final short tag) {
        return new TlvEncoder(tag);
    }

    public TlvEncoder(final short tag) {
        buffer = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(tag);
        buffer.position(4);
    }

    public byte[] encode() {
        // Example: after a 2-byte value the position is 6, so the stored length is 2 and encode
        // returns 6 bytes; the write is absolute, so the position does not move.
        final short length = (short) (buffer.position() - 4);
        buffer.putShort(2, length);
        return Arrays.copyOfRange(buffer.array(), 0, buffer.position());
    }

    public TlvEncoder putValue(final byte[] value) {
        buffer.put(value);
        return this;
    }

    public TlvEncoder putBytes(final byte[] bytes) {
        buffer.put(bytes);
        return this;
    }

    public TlvEncoder putByte(final byte value) {
        buffer.put(value);
        return this;
    }

    public TlvEncoder putUint16(final short value) {
        buffer.putShort(value);
        return this;
    }

    public TlvEncoder putUint32(final int value) {
        buffer.putInt(value);
        return this;
    }
}
