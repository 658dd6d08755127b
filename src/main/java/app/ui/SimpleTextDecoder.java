/*
 * decode and decodeWithShift, in int and short key forms, return the given text unchanged without
 * using the key.
 */
package app.ui;

public final class SimpleTextDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }
}
