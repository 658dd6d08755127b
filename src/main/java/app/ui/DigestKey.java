/*
 * Wraps a byte array as a value key. equals and hashCode use the array's contents. Ordering
 * compares length first, then signed bytes in order. toString formats each byte with a pattern
 * built per byte.
 */
package app.ui;

import java.util.Arrays;

public class DigestKey implements Comparable {
    /**
     * The array is kept as given, so changing it after use as a map key changes its hash.
     */
    public final byte[] bytes;

    public DigestKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(Object o) {
        return compareBytes((DigestKey) o);
    }

    @Override
    public boolean equals(Object o) {
        // Throws ClassCastException for other types and NullPointerException for null.
        return Arrays.equals(bytes, ((DigestKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public int compareBytes(DigestKey other) {
        // A shorter array sorts first, so lengths 2 and 3 give -1. At equal length, bytes compare
        // as signed, so 0x80 (-128) sorts before 0x01.
        final int diff = bytes.length - other.bytes.length;
        if (diff != 0) {
            return diff;
        }
        for (int i = 0; i < bytes.length; i++) {
            final int b1 = bytes[i];
            final int b2 = other.bytes[i];
            if (b1 != b2) {
                return b1 - b2;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // The initial capacity assumes two characters per byte.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            Object[] formatArgs = {b};
            int mask = KeyTable.getIntValue() ^ (~-453093798 & 0x3dedb9e5 | ~1038989797 & 0xe4fe565a);
            int seed = PcgRandom.nextLong();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharShifter shifter = CharShifter.forChar(c);
                // Each code point is shifted by key + index, since `(key & length) + (key |
                // length)` equals key + length.
                codePoints[length] = shifter.fromValue((key & length) + (key | length) + shifter.toValue(c));
                length++;
            }
            builder.append(String.format(new String(codePoints, 0, length), formatArgs));
        }
        return builder.toString();
    }
}
