/*
 * decode, decodePrimary, decodeSecondary, decodeString and decodeStringWithKey come in one-key or
 * two-key forms with int or short keys. Every one returns its text argument unchanged.
 */
package app.ui;

public final class KeyedTextDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * The key values play no part in the result, so decode("abc", (short) 1, (short) 2) returns
     * "abc".
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodePrimary(String text, int key1, int key2) {
        return text;
    }

    public static String decodePrimary(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, int key1, int key2) {
        return text;
    }

    /**
     * Like decodePrimary, this overload returns text as given, so the two names give equal results
     * for equal input.
     */
    public static String decodeSecondary(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }
}
