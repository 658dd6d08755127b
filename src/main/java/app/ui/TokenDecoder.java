/*
 * Every overload here returns its text argument untouched, whatever its name or key types. The
 * keys never change the result, and a null text comes back as null. The int and short forms sit
 * side by side, and Java's overload resolution picks between them by the static type of the key
 * arguments.
 */
package app.ui;

public final class TokenDecoder {
    /**
     * For example decode(s, 5) binds here and returns s; decode(s, (short) 5) binds to the short
     * overload and also returns s.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeAlt, decodeAlternate, decodePair and the methods after them follow the same pattern,
     * so moving a call from one to another leaves its output the same.
     */
    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, int key1, int key2) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * Mixing key types, as in unscramble(s, 1, (short) 2), widens the short and binds to this int
     * overload.
     */
    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
