/*
 * Four decode variants, overloaded on short and int keys, that return the text argument without
 * reading the key.
 */
package app.ui;

public final class StringDecoder1 {

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decodeWithKeyE(String text, short key) {
        return text;
    }

    public static String decodeWithKeyE(String text, int key) {
        return text;
    }
}
