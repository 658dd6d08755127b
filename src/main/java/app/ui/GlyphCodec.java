package app.ui;

/**
 * Every int method returns its argument unchanged, and every static String method returns its text
 * unchanged, whatever key it gets. The static factories ignore their argument and hand back a
 * single instance, so a chain like GlyphCodec.of(3).toIndex(9) yields 9.
 */
public final class GlyphCodec {
    /**
     * Built once when the class loads; every factory returns this same reference, so two lookups
     * compare equal with ==.
     */
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    /**
     * No mapping is applied: fromIndex(toIndex(v)) equals v for every int, negative values and
     * Integer.MIN_VALUE included.
     */
    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeAt(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeChar(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeChar(int value) {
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

    public int indexOf(int value) {
        return value;
    }

    public int offsetOf(int value) {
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

    /**
     * Both key types are ignored, so decode(s, 7) returns s itself and a null text comes back as
     * null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    /**
     * Like the other factories, its argument is not used.
     */
    public static GlyphCodec forChar(int value) {
        return INSTANCE;
    }

    public static GlyphCodec forCode(int value) {
        return INSTANCE;
    }

    public static GlyphCodec forCodePoint(int value) {
        return INSTANCE;
    }

    public static GlyphCodec of(int value) {
        return INSTANCE;
    }
}
