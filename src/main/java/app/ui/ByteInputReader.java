/*
 * Reads values in sequence from a byte array in a chosen byte order. Each read starts at position
 * and advances it by the bytes consumed, so calls must follow the order of the fields in the data.
 * Multi-byte values go through readUnsigned, and wide decides whether readLong takes 8 bytes or 4.
 * A read past the end throws EOFException.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;

public class ByteInputReader {
    public final byte[] data;
    public final boolean wide;
    public final boolean littleEndian;
    /**
     * Index of the next byte to read. It starts at 0 and is public, so a caller can jump to
     * another offset by assigning it.
     */
    public int position;

    public ByteInputReader(byte[] data, boolean wide, boolean littleEndian) {
        this.data = data;
        this.wide = wide;
        this.littleEndian = littleEndian;
    }

    public void read(byte[] buffer) throws IOException {
        // The bounds check runs before any copying, so a read that would run short throws and
        // leaves position unchanged.
        if (position + buffer.length > data.length) {
            throw new EOFException();
        }
        System.arraycopy(data, position, buffer, 0, buffer.length);
        position += buffer.length;
    }

    public byte readByte() throws IOException {
        if (position >= data.length) {
            throw new EOFException();
        }
        return data[position++];
    }

    public boolean readBoolean() throws IOException {
        return readByte() != 0;
    }

    public short readShort() throws IOException {
        // The cast keeps the low 16 bits, so the big-endian bytes FF FE give -2.
        return (short) readUnsigned(2);
    }

    public int readInt() throws IOException {
        return (int) readUnsigned(4);
    }

    public long readLong() throws IOException {
        // With wide false, readLong reads 4 bytes and returns them zero-extended, so FF FF FF FF
        // gives 4294967295, not -1.
        return wide ? readUnsigned(8) : readUnsigned(4);
    }

    public String readString() throws IOException {
        // Reads up to a zero byte and consumes it. Each byte becomes the char with the same value,
        // 0 to 255. If no zero byte comes before the end of the data, the read ends in
        // EOFException.
        StringBuilder builder = new StringBuilder();
        byte value = readByte();
        while (value != 0) {
            builder.append((char) (value & 0xff));
            value = readByte();
        }
        return builder.toString();
    }

    private long readUnsigned(int size) throws IOException {
        if (position + size > data.length) {
            throw new EOFException();
        }
        long result = 0;
        for (int i = 0; i < size; i++) {
            // In little-endian mode the loop walks from the last byte back to the first, so the
            // shift still places the most significant byte first. For example, the little-endian
            // bytes 01 02 give 0x0201.
            int index = littleEndian ? position + size - 1 - i : position + i;
            // Masking with 0xffL stops bytes at or above 0x80 from being sign-extended and
            // corrupting the higher bits.
            result = (result << 8) | (data[index] & 0xffL);
        }
        position += size;
        return result;
    }
}
