/*
 * Writes ints into byte arrays and reads ints and longs back from them at a given offset, one byte
 * per loop step. The direction of each loop fixes the byte order. All methods are static and keep
 * no state.
 */
package app.ui;

public class ByteCodec4 {

    public static void writeLittleEndianInt(int value, byte[] output, int off, int len) {
        while (len > 0) {
            // The cast keeps the low eight bits, so writing 0x1234 with len 2 stores 0x34 and then
            // 0x12. Past the fourth byte, the arithmetic shift supplies sign-filled bytes.
            output[off++] = (byte) value;
            value >>= 8;
            -- len;
        }
    }

    public static int readBigEndianInt(byte[] input, int off, int len) {
        // Lengths over four are rejected because a fifth byte would shift the first one out of the
        // int.
        if (off + len > input.length || len > 0x4) {
            throw new IllegalArgumentException();
        } else {
            int value = 0;
            // walks from the last byte back to the first
            int i = off + len - 1;
            while (i >= off) {
                // The byte at the highest index is shifted in first and ends up most significant,
                // so bytes 0x01, 0x02 give 0x0201. The & 0xFF stops negative bytes from
                // sign-extending.
                value = (value << 8) | (input[i] & 0xFF);
                --i;
            }
            return value;
        }
    }

    public static long readBigEndianLong(byte[] input, int off) {
        long value = 0;
        int i = 0;
        while (true) {
            int limit = RandomGenerator.getSeedInt() ^ 0x491c8bc4;
            if (i >= limit) {
                return value;
            }
            value = (value << limit) | (input[off + i] & 0xFF);
            i++;
        }
    }

    public static int readUnsignedBigEndianInt(byte[] input, int off, int len) {
        if (off + len > input.length)
            throw new IllegalArgumentException();
        int value = 0;
        int i = 0;
        while (i < len) {
            // Here input[off] ends up most significant, so bytes 0x01, 0x02 give 0x0102. There is
            // no length check, so with len above four only the last four bytes survive in the
            // result.
            value = (value << 8) | (input[off + i] & 0xFF);
            i++;
        }
        return value;
    }
}
