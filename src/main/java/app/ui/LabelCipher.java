/*
 * Decode-style static methods take one or two int or short keys and return the text argument
 * unchanged. They share no state and call nothing else, so results depend only on the text passed
 * in.
 */
package app.ui;

public final class LabelCipher {
    /**
     * Returns the same reference it received, and null for null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Chosen over the int overload only when the key's static type is short; the result is
     * identical.
     */
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeShifted makes no shift; decodeShifted("ab", 1) returns "ab".
     */
    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeTag(String text, int key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

    public static String decodeUnit(String text, int key) {
        return text;
    }

    public static String decodeUnit(String text, short key) {
        return text;
    }

    /**
     * unmask returns text as is for either key type.
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
