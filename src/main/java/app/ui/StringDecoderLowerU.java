/*
 * Three pairs of static overloads, decode, decodeString and decodeText, return the given text as
 * is; none reads the key, and a null text comes back as null.
 */
package app.ui;

public final class StringDecoderLowerU {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
