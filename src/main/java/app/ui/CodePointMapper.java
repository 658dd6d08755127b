/*
 * Combines a shared instance of identity int conversions with static string helpers. Each of the
 * fourteen instance methods returns its int argument. Each decode or decodePair overload returns
 * its text unchanged, whatever keys it is given.
 */
package app.ui;

public final class CodePointMapper {
    /**
     * Returned by forChar, forCodePoint and of regardless of their argument.
     */
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    /**
     * The instance decode(int) and the static decode(String, int) are separate overloads; the one
     * called depends on the argument types.
     */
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

    /**
     * The key is ignored, and a null text returns null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * key1 and key2 are not combined; decodePair returns text for any pair of keys.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static CodePointMapper forChar(int value) {
        return INSTANCE;
    }

    public static CodePointMapper forCodePoint(int value) {
        return INSTANCE;
    }

    public static CodePointMapper of(int value) {
        return INSTANCE;
    }
}
