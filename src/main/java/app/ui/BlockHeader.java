package app.ui;

import java.io.IOException;

public class BlockHeader {
    public static final int LONG_BYTES = 8;
    public static final int PAIR_BYTES = 2 * LONG_BYTES;

    public final long start;
    public final long end;
    public final int count;
    public final int blockSize;

    /**
     * Create block data object
     *
     * @param data      byte array to read from
     * @param blockSize block size
     */
    public BlockHeader(byte[] data, int blockSize, boolean dorfc3339, boolean isOlderThanRFC) throws
        IOException {
        ByteInputReader dec = new ByteInputReader(data, dorfc3339, isOlderThanRFC);

        this.blockSize = blockSize;
        start = dec.readLong();
        end = dec.readLong();
        count = (int) ((end - start) / blockSize);
    }
}
