/*
 * All six methods, decode, decodeShifted and decodeWithKeys in int and short forms, return text as
 * given; both keys are ignored, so any key pair yields the same string.
 */
package app.ui;

public final class SwapDecoder {
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
