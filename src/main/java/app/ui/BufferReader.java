/*
 * Reads the int at an absolute index in the buffer's byte order without moving its position, and
 * zero-extends it, so bytes FF FF FF FF give 4294967295.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class BufferReader {
    public static long readUnsignedInt(ByteBuffer buffer, int position) {
        return buffer.getInt(position) & 0xffffffffL;
    }
}
