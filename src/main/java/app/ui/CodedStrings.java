/*
 * decode and decodeVariant, with int or short keys, all return the text argument unchanged. The
 * key has no effect, and a null text yields null.
 */
package app.ui;

public final class CodedStrings {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }
}
