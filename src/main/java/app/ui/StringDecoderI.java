/*
 * Two pairs of one-key helpers, in int and short forms, each giving back the string passed in
 * without reading the key.
 */
package app.ui;

public final class StringDecoderI {
    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }
}
