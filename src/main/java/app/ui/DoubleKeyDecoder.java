/*
 * String helpers that return their text argument unchanged and ignore both keys. The int and short
 * overloads behave the same, and null text comes back as null.
 */
package app.ui;

public final class DoubleKeyDecoder {
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeInverse(String text, int key1, int key2) {
        return text;
    }

    public static String decodeInverse(String text, short key1, short key2) {
        return text;
    }
}
