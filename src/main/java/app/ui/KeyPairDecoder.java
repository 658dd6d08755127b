/*
 * Two-key string decoders in int and short forms, each returning the given text as is.
 */
package app.ui;

public final class KeyPairDecoder {
    public static String decode(String text, int key1, int key2) {
        // key1 and key2 are never read, so decode(s, 7, 9) returns s itself, the same reference.
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        // Short arguments select this form at compile time, and the int form would return the
        // identical result.
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        // decodeWithOffset returns the text unaltered as well, so no character positions move.
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }
}
