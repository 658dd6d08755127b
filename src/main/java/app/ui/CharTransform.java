/*
 * Offers one shared instance whose twenty int methods all return their argument unchanged. Every
 * to and from pair, and the read and write pair, round-trip any int: toOrdinal(-4) gives -4, and
 * fromOrdinal of that gives -4 again. forCodePoint and of discard their argument and return the
 * same instance, so no per-value state exists.
 */
package app.ui;

public final class CharTransform {
    /**
     * Eagerly created once; both static accessors return it.
     */
    private static final CharTransform INSTANCE = new CharTransform();

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public static CharTransform forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharTransform of(int value) {
        return INSTANCE;
    }
}
