/*
 * decode and decodeString, each with int and short keys, return the text argument unchanged and
 * ignore the key.
 */
package app.ui;

public final class SingleKeyStringDecoder {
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
}
