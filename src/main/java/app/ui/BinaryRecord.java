/*
 * Wraps a byte buffer as a record and keeps a copy of it. Bit 0 of the first byte marks the record
 * as compressed, and three longs are read in order through ByteInputReader. For a compressed
 * record, readString loads bytes through ReflectiveBytesLoader using the third and second longs;
 * otherwise it decodes text straight from the copy.
 */
package app.ui;

import java.io.IOException;

public class BinaryRecord {
    public static final byte TYPE_FLAG = 1;
    public static final int HEADER_SIZE_32 = 12;
    public static final int HEADER_SIZE_64 = 24;
    public final boolean compressed;
    public final byte[] data;
    public final long offsetOne;
    public final long offsetTwo;
    public final long offsetThree;

    /**
     * The three readLong calls consume the reader in sequence, so their order fixes which value
     * lands in which field. An empty buffer fails at buffer[0] with
     * ArrayIndexOutOfBoundsException.
     */
    public BinaryRecord(byte[] buffer, boolean allowJsonString, boolean allowJsonBytes) throws IOException {
        this.compressed = (buffer[0] & TYPE_FLAG) != 0;
        this.data = (byte[]) buffer.clone();
        ByteInputReader decoder = new ByteInputReader(buffer, allowJsonString, allowJsonBytes);
        this.offsetOne = decoder.readLong();
        this.offsetTwo = decoder.readLong();
        this.offsetThree = decoder.readLong();
    }

    public String readString() throws IOException {
        if (this.compressed) {
            // offsetTwo is narrowed to int, so a length above Integer.MAX_VALUE wraps around.
            return new String(ReflectiveBytesLoader.loadBytes(this.offsetThree, (int) this.offsetTwo));
        }
        StringBuilder sb = new StringBuilder();
        int i = 1;
        while (true) {
            int i2 = i;
            if (i2 >= this.data.length || this.data[i2] == (byte) 0) {
                return sb.toString();
            }
            sb.append((char) this.data[i2]);
            i = i2 + 1;
        }
    }

    public boolean isCompressed() {
        return this.compressed;
    }
}
