/*
 * Each decodeText and decodeTextAlt overload returns its text unchanged and ignores the key; a
 * null text returns null.
 */
package app.ui;

public final class StringSanitizer {
    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }
}
