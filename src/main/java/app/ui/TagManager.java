/*
 * Four static methods that return the text argument unchanged, null included, without reading the
 * int or short key.
 */
package app.ui;

public final class TagManager {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }
}
