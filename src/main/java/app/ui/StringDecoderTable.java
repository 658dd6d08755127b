/*
 * decodeWithOffset and decodeWithStride, each in int-pair and short-pair forms, all return text
 * unchanged and read neither key.
 */
package app.ui;

public final class StringDecoderTable {
    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStride(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStride(String text, short key1, short key2) {
        return text;
    }
}
