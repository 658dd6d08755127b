/*
 * Wraps a byte array so it can serve as a map or set key. Equality and hash code depend on the
 * array's contents, not on which array object it is.
 */
package app.ui;

import java.util.Arrays;

public final class ByteArrayKey {
    private final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // The array is stored as given, so changing its bytes later also changes the hash of a key
        // that is already in a map.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayKey && Arrays.equals(bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
