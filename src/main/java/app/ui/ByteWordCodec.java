/*
 * Converts between byte arrays and 32-bit int words in big-endian or little-endian order, and also
 * provides byte and word copy, fill and XOR helpers and block padding. Each public method passes a
 * numeric code and its arguments to dispatch, which reduces the code against a value from
 * MersenneRandom.nextInt() and runs the case matching the remainder. Some case bodies call other
 * public methods, such as copyBytes or packBytesToWord, and each of those calls goes back through
 * dispatch with its own reduction. State is held only in the arrays the caller passes in.
 */
package app.ui;

/**
 * <p>
 * Java stores bytes as signed values, so converting between {@code byte[]} and {@code int[]} sometimes needs extra
 * masking. This class packs and unpacks bytes and int words in big-endian or little-endian order.
 * </p>
 */
public class ByteWordCodec {
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    /**
     * This is 2^32, which a double holds exactly, so the cast to long gives 4294967296.
     */
    public static final long UINT32_RANGE = (long) Math.pow(2, 32);

    public static byte getByteFromWords(final int[] words, final int index, final int flags) {
        return (byte) dispatch(473083, words, index, flags);
    }

    public static int unsignedShiftRight(final int value, final int shift) {
        return (int) dispatch(1128095, value, shift);
    }

    public static void storeByteInWords(final int[] words, final int index, final byte value, final int dir) {
        dispatch(400309, words, index, value, dir);
    }

    public static byte[] wordsToBytes(final int[] words, final int offset, final int dir) {
        return (byte[]) dispatch(849114, words, offset, dir);
    }

    /**
     * Formats a signed 32-bit int as an unsigned value. Java stores ints from {@code 0x80000000} to {@code 0xFFFFFFFF}
     * as negative numbers, so such values are returned as their unsigned value in a long.
     *
     * @param value int value
     * @return unsigned int value
     */
    public static long uint(final int value) {
        // If dispatch returns null because no case matched, the unboxing cast throws
        // NullPointerException; the same holds for every method here that casts to a primitive.
        return (long) dispatch(1018935, value);
    }

    public static void packWordsToBytes(final int[] words, final byte[] bytes, final int length, final int mode) {
        dispatch(764207, words, bytes, length, mode);
    }

    public static void packBytesToWord(final int[] words, final int index, final byte[] bytes, final int offset, final int mode) {
        dispatch(788461, words, index, bytes, offset, mode);
    }

    public static void copyWords(final int[] dest, final int[] src, final int srcOffset, final int count) {
        dispatch(48538, dest, src, srcOffset, count);
    }

    public static void xorWords(final int[] xor1, final int xor1Offset, final int[] in1, final int in1Offset, final int[] in2, final int in2Offset) {
        dispatch(836973, xor1, xor1Offset, in1, in1Offset, in2, in2Offset);
    }

    public static void copyBytes(final byte[] dest, final byte[] src, final int count) {
        dispatch(206216, dest, src, count);
    }

    public static int readIntAt(final byte[] bytes, final int offset) {
        return (int) dispatch(133442, bytes, offset);
    }

    public static void writeIntBigEndian(byte[] bytes, int offset, int value) {
        dispatch(1176626, bytes, offset, value);
    }

    public static void fillBytesRange(final byte[] destination, final int startIndex, final byte value, final int bytesToWrite) {
        dispatch(934019, destination, startIndex, value, bytesToWrite);
    }

    public static void copyBytesRange(final byte[] dest, final int destOffset, final byte[] src, final int srcOffset, final int count) {
        dispatch(1128097, dest, destOffset, src, srcOffset, count);
    }

    public static void fillBytes(final byte[] dest, final byte value, final int count) {
        dispatch(861238, dest, value, count);
    }

    public static int readIntWithOrder(final byte[] bytes, final int offset, final int mode) {
        return (int) dispatch(72790, bytes, offset, mode);
    }

    public static int pkcs7Pad(final byte[] input, final byte[] output, final int length) {
        return (int) dispatch(363904, input, output, length);
    }

    /**
     * The switch uses the remainder of code modulo the XOR of MersenneRandom.nextInt() and a
     * constant, so the case that runs depends on what that generator returns at this call. A
     * remainder that matches no case returns null, and results are boxed, so callers cast them
     * back.
     */
    public static Object dispatch(int code, Object... obs) {
        Object result;

        // The divisor is computed again on every call and is not cached.
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 3: {
                // xorWords: four words, missing input words count as 0
                int[] output = (int[]) obs[0];
                int outputOffset = (int) obs[1];
                int[] input0 = (int[]) obs[2];
                int input0Offset = (int) obs[3];
                int[] input1 = (int[]) obs[4];
                int input1Offset = (int) obs[5];

                // The loop handles exactly four words. Input indexes past an array's end read as
                // 0, but output indexes are not checked: for example, input0 of length 2 at offset
                // 0 gives output words 2 and 3 equal to input1's words.
                for (int k = 0; k < 4; k++) {
                    int a = (input0Offset + k < input0.length) ? input0[input0Offset + k] : 0;
                    int b = (input1Offset + k < input1.length) ? input1[input1Offset + k] : 0;
                    output[outputOffset + k] = a ^ b;
                }
                result = null;
                break;
            }
            case 4: {
                // pkcs7Pad
                byte[] src = (byte[]) obs[0];
                byte[] dst = (byte[]) obs[1];
                int offset = (int) obs[2];
                // An input length of 20 gives padding 12, so bytes 20..31 become 12 and 32 is
                // returned. A length of 16 gives a full extra block of sixteen 16s and returns 32,
                // so dst must be big enough for the rounded-up length.
                int padding = 16 - offset % 16;

                copyBytes(dst, src, offset);

                // A do-while is used so that at least one pad byte is written even when offset is
                // already a multiple of 16.
                do {
                    dst[offset] = (byte) padding;
                    offset++;
                } while (offset % 16 != 0);

                result = offset;
                break;
            }
            case 5: {
                // unsignedShiftRight: same as value >>> shift for shifts of 1 to 31, 0 from 32 on
                int value = (int) obs[0];
                int shift = (int) obs[1];

                if (shift != 0) {
                    if (shift >= 32) {
                        value = 0;
                    } else {
                        // The arithmetic shift copies the sign bit into the top positions, and the
                        // mask clears those shift bits. For example, -16 (0xFFFFFFF0) with shift 4
                        // gives 0xFFFFFFFF, the mask is ~0xF0000000 = 0x0FFFFFFF, and the result
                        // is 0x0FFFFFFF.
                        value = (value >> shift) & ~(Integer.MIN_VALUE >> (shift - 1));
                    }
                }
                result = value;
                break;
            }
            case 6: {
                // copyBytes
                byte[] dst = (byte[]) obs[0];
                byte[] src = (byte[]) obs[1];
                int count = (int) obs[2];
                // Copying starts at index 0 in both arrays, and a count larger than either length
                // throws ArrayIndexOutOfBoundsException partway through, leaving dst partly
                // written.
                for (int i = 0; i < count; i++) {
                    dst[i] = src[i];
                }
                result = null;
                break;
            }
            case 7: {
                // copyBytesRange
                byte[] dst = (byte[]) obs[0];
                int dstOff = (int) obs[1];
                byte[] src = (byte[]) obs[2];
                int srcOff = (int) obs[3];
                int len = (int) obs[4];

                // The arrays are not checked, so a range past either end throws partway through.
                for (int i = 0; i < len; i++) {
                    dst[dstOff + i] = src[srcOff + i];
                }
                result = null;
                break;
            }
            case 8: {
                // fillBytes
                byte[] dst = (byte[]) obs[0];
                byte b = (byte) obs[1];
                int len = (int) obs[2];

                for (int i = 0; i < len; i++) {
                    dst[i] = b;
                }
                result = null;
                break;
            }
            case 9: {
                // fillBytesRange
                byte[] dst = (byte[]) obs[0];
                int offset = (int) obs[1];
                byte b = (byte) obs[2];
                int len = (int) obs[3];

                for (int i = 0; i < len; i++) {
                    dst[offset + i] = b;
                }
                result = null;
                break;
            }
            case 10: {
                // readIntWithOrder
                byte[] src = (byte[]) obs[0];
                int offset = (int) obs[1];
                int value;

                // A mode of 0 means big-endian and any other value means little-endian. Bytes 01
                // 02 03 04 give 0x01020304 or 0x04030201. The & 255 stops a negative byte such as
                // 0x80 from sign-extending into the higher bytes.
                if ((int) obs[2] == 0) {
                    value = (src[offset] & 255) << 24
                            | (src[offset + 1] & 255) << 16
                            | (src[offset + 2] & 255) << 8
                            | (src[offset + 3] & 255);
                } else {
                    value = (src[offset] & 255)
                            | (src[offset + 1] & 255) << 8
                            | (src[offset + 2] & 255) << 16
                            | (src[offset + 3] & 255) << 24;
                }
                result = value;
                break;
            }
            case 11: {
                // packBytesToWord
                int[] arr = (int[]) obs[0];
                int wordIndex = (int) obs[1];
                byte[] bytes = (byte[]) obs[2];
                int offset = (int) obs[3];

                // This uses the same mode rule and byte layout as the read above, but stores the
                // word into arr[wordIndex] instead of returning it.
                if ((int) obs[4] == 0) {
                    arr[wordIndex] = (bytes[offset] & 255) << 24
                            | (bytes[offset + 1] & 255) << 16
                            | (bytes[offset + 2] & 255) << 8
                            | (bytes[offset + 3] & 255);
                } else {
                    arr[wordIndex] = (bytes[offset] & 255)
                            | (bytes[offset + 1] & 255) << 8
                            | (bytes[offset + 2] & 255) << 16
                            | (bytes[offset + 3] & 255) << 24;
                }
                result = null;
                break;
            }
            case 12: {
                // readIntAt: big-endian
                byte[] src = (byte[]) obs[0];
                int offset = (int) obs[1];

                result = (src[offset] & 255) << 24
                        | (src[offset + 1] & 255) << 16
                        | (src[offset + 2] & 255) << 8
                        | (src[offset + 3] & 255);
                break;
            }
            case 13: {
                // getByteFromWords
                int[] words = (int[]) obs[0];
                int index = (int) obs[1];
                int dir = (int) obs[2];
                int shiftedValue;
                int mask;

                if (dir == 0) {
                    // For big-endian, byte 0 of a word is its top byte. For example, index 5
                    // selects word 1 with shift 24 - 8 = 16, and a dir other than 0 selects shift
                    // 8 instead.
                    mask = 24 - 8 * (index % 4);
                    // -1 - x equals ~x, so by De Morgan this expression is words[index / 4] & (255
                    // << mask), which keeps only the chosen byte.
                    shiftedValue = -1 - (-1 - (words[index / 4]) | -1 - (255 << mask));
                } else {
                    mask = (index % 4) * 8;
                    shiftedValue = -1 - (-1 - (words[index / 4]) | -1 - (255 << mask));
                }

                // The arithmetic shift can bring in sign bits when mask is 24, but the byte cast
                // keeps only the low 8 bits, so the result is unaffected.
                result = (byte) (shiftedValue >> mask);
                break;
            }
            case 14: {
                // wordsToBytes
                int[] words = (int[]) obs[0];
                int offset = (int) obs[1];
                int endian = (int) obs[2];
                // count is the number of words from offset to the end. An offset past the length
                // returns null, while an offset equal to the length returns an empty array.
                int count = words.length - offset;

                if (count < 0) {
                    result = null;
                    break;
                }

                byte[] tmp = new byte[count * 4];
                for (int i = 0; i < count; i++) {
                    int j = i * 4;
                    int word = words[offset + i];

                    // An endian value of 0 writes the most significant byte first, so 0x0A0B0C0D
                    // becomes 0A 0B 0C 0D; any other value writes 0D 0C 0B 0A.
                    if (endian == 0) {
                        tmp[j] = (byte) ((word >> 24) & 255);
                        tmp[j + 1] = (byte) ((word >> 16) & 255);
                        tmp[j + 2] = (byte) ((word >> 8) & 255);
                        tmp[j + 3] = (byte) (word & 255);
                    } else {
                        tmp[j] = (byte) (word & 255);
                        tmp[j + 1] = (byte) ((word >> 8) & 255);
                        tmp[j + 2] = (byte) ((word >> 16) & 255);
                        tmp[j + 3] = (byte) ((word >> 24) & 255);
                    }
                }
                result = tmp;
                break;
            }
            case 15: {
                // uint
                int value = (int) obs[0];

                // A negative int is shifted up by 2^32, so -1 becomes 4294967295 and
                // Integer.MIN_VALUE becomes 2147483648.
                result = value >= 0 ? (long) value : (value + UINT32_RANGE);
                break;
            }
            case 16: {
                // writeIntBigEndian
                byte[] dst = (byte[]) obs[0];
                int offset = (int) obs[1];
                int value = (int) obs[2];

                dst[offset] = (byte) ((value >> 24) & 255);
                dst[offset + 1] = (byte) ((value >> 16) & 255);
                dst[offset + 2] = (byte) ((value >> 8) & 255);
                dst[offset + 3] = (byte) (value & 255);
                result = null;
                break;
            }
            case 17: {
                // packWordsToBytes
                int[] arr = (int[]) obs[0];
                byte[] mm = (byte[]) obs[1];
                int off = (int) obs[2];
                int mud = (int) obs[3];
                // This reads bytes into words, one word per four bytes, and ignores any off % 4
                // trailing bytes. For example, off = 10 fills words 0 and 1 from bytes 0..7.
                int middle = off / 4;
                for (int ii = 0; ii < middle; ii++) {
                    packBytesToWord(arr, ii, mm, ii * 4, mud);
                }
                result = null;
                break;
            }
            case 18: {
                // copyWords: count / 4 words, plus one for a remainder
                int[] dest = (int[]) obs[0];
                int[] src = (int[]) obs[1];
                int srcOffset = (int) obs[2];
                int count = (int) obs[3];
                // count is rounded up to whole words, so 10 gives 3 and 8 gives 2. Words are
                // written to dest starting at index 0.
                int wordCount = count / 4 + ((count % 4 != 0) ? 1 : 0);

                for (int i = 0; i < wordCount; i++) {
                    dest[i] = src[srcOffset + i];
                }
                result = null;
                break;
            }
            case 19: {
                // storeByteInWords
                int[] words = (int[]) obs[0];
                int index = (int) obs[1];
                byte b = (byte) obs[2];
                int shift;

                if ((int) obs[3] == 0) {
                    // For big-endian, index 5 gives shift (3 - 1) * 8 = 16; otherwise it gives
                    // shift 8.
                    shift = (3 - index % 4) * 8;
                } else {
                    shift = index % 4 * 8;
                }
                int j = index / 4;
                // ~(255 << shift) clears the target byte and leaves the other three bytes of the
                // word as they were. The & 255 stops a negative byte from sign-extending over the
                // higher bytes.
                words[j] = (b & 255) << shift | ~(255 << shift) & words[j];
                result = null;
                break;
            }
            default:
                result = null;
        }
        return result;
    }
}
