/*
 * Every int method returns its argument as is, and both static factories ignore their argument and
 * return the one instance, so GlyphMap.of(2).toOrdinal(8) is 8.
 */
package app.ui;

public final class GlyphMap {
    /**
     * Created when the class loads and shared by forCodePoint and of.
     */
    private static final GlyphMap INSTANCE = new GlyphMap();

    /**
     * No table lookup takes place; charFor(v) equals v for any int.
     */
    public int charFor(int value) {
        return value;
    }

    public int codePointAt(int value) {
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

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int ordinalOf(int value) {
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

    public int toValue(int value) {
        return value;
    }

    public static GlyphMap forCodePoint(int value) {
        return INSTANCE;
    }

    public static GlyphMap of(int value) {
        return INSTANCE;
    }
}
