/*
 * Static helpers for text, buffers and files. Two decoders rebuild a string code point by code
 * point by adding a key plus the position through a ShiftStrategy. The class also offers a masked
 * int read, a bounded ByteBuffer slice, and a check for a fixed int at a computed offset in a
 * file. setEditTextHolder stores an EditText in the shared MiscHelper.display field, and apart
 * from that the class holds no state.
 */
package app.ui;

import android.widget.EditText;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ByteUtils4 {

    public static void setEditTextHolder(EditText editText) {
        // This writes a static field shared across the process, so the last EditText passed
        // replaces any earlier one and stays referenced until it is replaced.
        MiscHelper.display = editText;
    }

    /**
     * For each code point, the strategy chosen for it measures the code point, the key plus the
     * index is added, and the strategy maps the sum back. For example, with key 5 the third code
     * point (index 2) gets 7 added to its measured value. The output array is sized by char count
     * and index counts the entries written, so only that prefix becomes the String.
     */
    public static String decodeText(String encoded, short key) {
        int[] output = new int[encoded.length()];
        StringCursor iterator = new StringCursor(encoded);
        int index = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // The short key is sign-extended to int before the index is added, so a negative key
            // shifts values down; key -3 at index 1 adds -2.
            int shifted = key + index;
            int added = shifted + value;
            output[index] = strategy.transform(added);
            index++;
        }

        return new String(output, 0, index);
    }

    /**
     * Reads four bytes at an absolute offset in the buffer's byte order, leaving the buffer
     * position unchanged, then sign-extends them to long and masks them with a value built from
     * RegisterBank.getCachedValue().
     */
    public static long readUnsignedInt(ByteBuffer buffer, int offset) {
        long value = buffer.getInt(offset);
        long mask = RegisterBank.getCachedValue() ^ (~-5929795783720529029L & 0x4d43c74bc1d0504fL | ~5567512692548194383L & 0xadb52226f0ba937bL);
        // Since a + b equals (a | b) + (a & b), this expression is value & mask. For example,
        // value 6 and mask 3 give 6 + 3 - 7 = 2, which is 6 & 3.
        return value + mask - (value | mask);
    }

    /**
     * Returns a view of the next length bytes from the current position in the source's byte order
     * and advances the source past them. A negative length throws IllegalArgumentException whose
     * message ends with the length. A range that runs past the limit throws
     * BufferUnderflowException and leaves the source untouched.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer source, int length) {
        if (length >= 0) {
            int originalLimit = source.limit();
            int originalPos = source.position();

            int newLimit = originalPos + length;

            // The newLimit >= originalPos test also catches int overflow: position 10 with length
            // Integer.MAX_VALUE wraps to a negative newLimit and is rejected.
            if (newLimit >= originalPos && newLimit <= originalLimit) {
                ((Buffer) source).limit(newLimit);

                // The limit was narrowed just above, so slice() covers exactly length bytes; the
                // finally block puts the original limit back even if slicing or positioning
                // throws.
                try {
                    ByteBuffer slice = source.slice();
                    // A new slice always starts big-endian, so the source's byte order is copied
                    // onto it.
                    slice.order(source.order());
                    ((Buffer) source).position(newLimit);
                    return slice;
                } finally {
                    ((Buffer) source).limit(originalLimit);
                }
            } else {
                throw new BufferUnderflowException();
            }

        } else {
            int flags = (0x5a454a8b | 0x444921df) & (~1514490507 | ~1145643487);
            int p1 = (flags | 0xe1f3d121) & (~flags | ~-504114911);
            int reverseKey = MersenneRandom.nextInt();
            // This is reverseKey ^ p1 cut to its low 16 bits.
            short key = (short) ((reverseKey | p1) & (~reverseKey | ~p1));
            // decode the obfuscated message prefix
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                // (key | index) & (~key | ~index) equals key ^ index, so each code point is
                // shifted down by the key XOR its position.
                decoded[index] = strategy.transform(strategy.measure(codePoint) - ((key | index) & (~key | ~index)));
                index++;
            }
            String encodedLabel = new String(decoded, 0, index);
            // The message is the rebuilt prefix followed by the negative length; length -4 appends
            // "-4".
            String msg = encodedLabel + length;
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Walks the text like decodeText, but adds each measured value to key ^ index with a carry
     * loop: XOR gives the sum without carries, and AND shifted left gives the carries. The loop
     * repeats until no carry is left, and overflow wraps the same way + does on int. For example,
     * 5 and 3 go 6/2, 4/4, 0/8, then 8/0, which gives 8.
     */
    public static String decodeTextAlt(String encoded, short key) {
        int[] chars = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int idx = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);

            int mixed = key ^ idx;
            int result = value;
            while (result != 0) {
                int tmp = mixed ^ result;
                result = (mixed & result) << 1;
                mixed = tmp;
            }

            chars[idx] = strategy.transform(mixed);
            idx++;
        }
        return new String(chars, 0, idx);
    }

    public static boolean isFlagSet(int value) {
        return false;
    }

    /**
     * Seeks to the position minus an offset derived from SeedProviderT.currentSeed(), reads a
     * big-endian int there and compares it with a fixed constant. A negative start returns false
     * without touching the file. readInt throws EOFException if fewer than four bytes remain, and
     * the file pointer is left just after the int that was read.
     */
    public static final boolean hasMagicAt(RandomAccessFile reader, long position) throws IOException {
        long base = SeedProviderT.currentSeed();
        long target = base ^ (0xD02FD1F87FE81A8CL ^ 0xC237A4B60C5E135L);
        long start = position - target;

        if (start < 0) {
            return false;
        }

        reader.seek(start);
        int value = reader.readInt();

        int seedMix = 0xfcc5210 ^ 0x74d68538;
        int magicValue = (seedMix | 0x2b51d12f) & (~seedMix | ~726782255);
        return value == magicValue;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeASCII(String text, int key) {
        return text;
    }

    public static String decodeASCII(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeConstant(String text, int key) {
        return text;
    }

    public static String decodeConstant(String text, short key) {
        return text;
    }

    public static String decodeFormat(String text, int key) {
        return text;
    }

    public static String decodeFormat(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMaskedText(String text, int key) {
        return text;
    }

    public static String decodeMaskedText(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePairText(String text, int key1, int key2) {
        return text;
    }

    public static String decodePairText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecond(String text, int key) {
        return text;
    }

    public static String decodeSecond(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextB(String text, int key) {
        return text;
    }

    public static String decodeTextB(String text, short key) {
        return text;
    }

    public static String decodeTextKeyC(String text, int key) {
        return text;
    }

    public static String decodeTextKeyC(String text, short key) {
        return text;
    }

    public static String decodeTextPlain(String text, int key) {
        return text;
    }

    public static String decodeTextPlain(String text, short key) {
        return text;
    }

    public static String decodeTextShifted(String text, int key) {
        return text;
    }

    public static String decodeTextShifted(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decrypt(String text, int key) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }

    public static String deobfuscateA(String text, int key) {
        return text;
    }

    public static String deobfuscateA(String text, short key) {
        return text;
    }

    public static int getShortValue() {
        return 0x586ca62b;
    }

    public static String getText(String text, int key) {
        return text;
    }

    public static String getText(String text, short key) {
        return text;
    }

    public static String register(Object arg1, String text) {
        return text;
    }

    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }

    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    public static String transformStringWithTable(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
