/*
 * Every decode, decodeWithKeys, unmask and unmaskWithKeys overload returns its text argument as
 * given. The output therefore equals the input whatever key values are passed, and a null text
 * comes back as null.
 */
package app.ui;

public final class TokenCipher {
    /**
     * A call with an int key binds here. Casting the key to short selects the short overload,
     * which returns the same result.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskWithKeys(String text, short key1, short key2) {
        return text;
    }
}
