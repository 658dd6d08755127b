/*
 * Int and short overloads of decode and decodeShifted each return the given text unchanged without
 * reading the key.
 */
package app.ui;

public final class KeyedStrings {

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }
}
