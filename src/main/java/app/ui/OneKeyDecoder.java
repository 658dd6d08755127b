/*
 * All four methods, decode and decodeStringB in int and short forms, return text unchanged
 * whatever the key.
 */
package app.ui;

public final class OneKeyDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }
}
