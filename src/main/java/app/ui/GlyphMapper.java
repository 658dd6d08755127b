/*
 * Each int method maps a value to itself, and the static factories ignore their argument and
 * return one shared instance, so GlyphMapper.forChar(1).toInt(42) is 42.
 */
package app.ui;

public final class GlyphMapper {
    /**
     * Created at class load; forChar, forCode, forCodePoint and of all return this reference.
     */
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    /**
     * This and the methods below perform no conversion, so any pair such as
     * fromOffset(toOffset(v)) returns v, negative values included.
     */
    public int charAt(int value) {
        return value;
    }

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

    public int fromInt(int value) {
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

    public int indexOf(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(int value) {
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

    /**
     * The argument is ignored; the result is the same object for every input.
     */
    public static GlyphMapper forChar(int value) {
        return INSTANCE;
    }

    public static GlyphMapper forCode(int value) {
        return INSTANCE;
    }

    public static GlyphMapper forCodePoint(int value) {
        return INSTANCE;
    }

    public static GlyphMapper of(int value) {
        return INSTANCE;
    }
}
