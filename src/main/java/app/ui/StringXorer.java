/*
 * Static decode, decodeShifted, xor and xorPair overloads taking one or two int or short keys.
 * Each returns the text argument unchanged, and null input comes back as null.
 */
package app.ui;

public final class StringXorer {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String xor(String text, int key) {
        return text;
    }

    public static String xor(String text, short key) {
        return text;
    }

    public static String xorPair(String text, int key1, int key2) {
        return text;
    }

    public static String xorPair(String text, short key1, short key2) {
        return text;
    }
}
