/*
 * Two pairs of one-key helpers, in int and short forms, each returning its input string untouched
 * whatever key is passed.
 */
package app.ui;

public final class StringDecoder8 {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
