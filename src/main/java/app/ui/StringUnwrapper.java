/*
 * Static unpack and unwrap overloads taking int or short keys; each one returns the text argument
 * unchanged, including null.
 */
package app.ui;

public final class StringUnwrapper {
    public static String unpack(String text, int key1, int key2) {
        return text;
    }

    public static String unpack(String text, short key1, short key2) {
        return text;
    }

    public static String unwrap(String text, int key) {
        return text;
    }

    public static String unwrap(String text, int key1, int key2) {
        return text;
    }

    public static String unwrap(String text, short key) {
        return text;
    }

    public static String unwrap(String text, short key1, short key2) {
        return text;
    }
}
