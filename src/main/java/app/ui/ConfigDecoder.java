/*
 * Overloads under two method names take an int or a short key; each returns the text as passed and
 * ignores the key.
 */
package app.ui;

public final class ConfigDecoder {
    public static String decodeConfig(String text, int key) {
        return text;
    }

    public static String decodeConfig(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
