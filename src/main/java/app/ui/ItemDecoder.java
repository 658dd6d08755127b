/*
 * Every decode and decodeAlternate overload returns its text argument as is; the int or short key
 * has no effect on the result.
 */
package app.ui;

public final class ItemDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }
}
