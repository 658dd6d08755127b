/*
 * Every int method returns its argument unchanged, and each static factory ignores its argument
 * and returns the single shared instance, so GlyphTable.of(0).toCode(12) is 12.
 */
package app.ui;

public final class GlyphTable {
    /**
     * Made once at class load; forCode, forCodePoint and of all return it.
     */
    private static final GlyphTable INSTANCE = new GlyphTable();

    public int charAt(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    /**
     * decodeValue and encodeValue undo nothing and apply nothing: each returns v for any int v.
     */
    public int decodeValue(int value) {
        return value;
    }

    public int encodeValue(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public static GlyphTable forCode(int value) {
        return INSTANCE;
    }

    public static GlyphTable forCodePoint(int value) {
        return INSTANCE;
    }

    public static GlyphTable of(int value) {
        return INSTANCE;
    }
}
