/*
 * decodeString and decodeStringAlt, in int and short key forms, all return the given text
 * unchanged whatever the key.
 */
package app.ui;

public final class TranslationOptions {
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }
}
