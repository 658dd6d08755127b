/*
 * Three string methods that return the given text as it is; the short keys do not affect the
 * result.
 */
package app.ui;

public final class TextCodec {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
