package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EndianFileReader extends BufferedRandomAccessFile {

    public EndianFileReader(File file) throws FileNotFoundException {
        super(file);
    }

    public EndianFileReader(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    public boolean swapBytes = false;
    public void setSwapBytes(final boolean swapBytes) {
        this.swapBytes = swapBytes;
    }
    public boolean isSwapBytes() {
        return swapBytes;
    }

    public boolean wide = false;
    public void setWide(final boolean wide) {
        this.wide = wide;
    }
    public boolean isWide() {
        return wide;
    }


    public long readNumber() throws IOException {
        if (isWide())
            return readLong();
        else {
            long value = readInt();

            return value & 0xFFFFFFFFL;
        }
    }

    public long readLong() throws IOException {
        int low = read() | read() << 8 | read() << 16 | read() << 24;
        int high = read() | read() << 8 | read() << 16 | read() << 24;

        long result = (long) high << (ShiftKeys.intKey() ^ 0xad95124d)
                | (low & (RuntimeKeys.longKey() ^ 0x4630c133a79359d4L));

        return isSwapBytes() ? swapLong(result) : result;
    }

    public int readInt() throws IOException {
        int result = read() | read() << 8 | read() << 16 | read() << 24;

        return isSwapBytes() ? swapInt(result) : result;
    }

    public short readShort() throws IOException {
        short result = (short) (read() | read() << 8);

        return isSwapBytes() ? swapShort(result) : result;
    }

    public byte readByte() throws IOException {
        return (byte) read();
    }

    public byte[] readExactBytes(int length) throws IOException {
        byte[] data = new byte[length];
        final int read = read(data);

        if(read != length) {
            // Decodes the two parts of the error message.
            StringBuilder message = new StringBuilder();
            int cipherKey = CipherKeys.intKey() ^ (0x5b9146 ^ 0x31311033);
            short firstKey = (short) (MaskKeys.intKey() ^ cipherKey);
            int[] firstChars = new int["!UNDCUGG\u0004".length()];
            StringCursor firstCursor = new StringCursor("!UNDCUGG\u0004");
            int firstCount = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                firstChars[firstCount] = codec.fromCode(codec.toCode(codePoint) - (firstCount ^ firstKey));
                firstCount++;
            }
            message.append(new String(firstChars, 0, firstCount)).append(length);

            int offsetBase = RuntimeKeys.intKey() ^ 0xa79312a4;
            int shiftBase = (0x72e1a359 ^ 0x7fd90b51) ^ 0xf2c7565e;
            short offsetKey = (short) (RuntimeKeys.intKey() ^ offsetBase);
            short shiftKey = (short) (RuntimeKeys.intKey() ^ shiftBase);
            int[] secondChars = new int["'h~xhu- fmq\u001c".length()];
            StringCursor secondCursor = new StringCursor("'h~xhu- fmq\u001c");
            int secondCount = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                secondChars[secondCount] = codec.fromCode(offsetKey + secondCount + code + shiftKey);
                secondCount++;
            }
            message.append(new String(secondChars, 0, secondCount)).append(read);

            throw new IOException(message.toString());
        }
        return data;
    }


    /**
     * Used to swap bytes and int values
     */

    private short swapShort(short bytes) {
        return (short) ((bytes << 8) |  (bytes >>> 8) & 0xFF);
    }

    private int swapInt(int bytes) {
        int part1 = swapShort((short) bytes) << 16;
        short part2 = swapShort((short) (bytes >>> 16));

        return part1 | (part2 & 0xFFFF);
    }

    private long swapLong(long bytes) {
        long part1 = swapInt((int) bytes);
        long part2 = swapInt((int) (bytes >>> 32));

        return (part1 << 32) | (part2 & (MaskKeys.longKey() ^ 0xc76beb5782f21771L));
    }

}
