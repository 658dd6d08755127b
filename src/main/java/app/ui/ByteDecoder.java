/*
 * Static string overloads under the names decode, decodeAlt, decodeBytesWithKey,
 * decodeStringWithKey and decodeWithKey. Each takes one or two int or short keys and returns its
 * text argument unchanged. A call with two keys gives the same result as one with a single key.
 */
package app.ui;

public final class ByteDecoder {
    /**
     * Since the text is never read, a null text comes back as null and throws nothing.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        // Which overload runs depends on the argument types. decode(text, 5) picks the int form
        // because the literal 5 is an int, while a short variable picks this one. Both return the
        // same value.
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeBytesWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeBytesWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
