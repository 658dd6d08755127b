/*
 * expand and resolve, in every int and short overload, return their text argument unchanged and
 * never read the keys, so a null text passes through as null.
 */
package app.ui;

public final class StringResolver {
    public static String expand(String text, int key) {
        return text;
    }

    public static String expand(String text, short key) {
        return text;
    }

    public static String resolve(String text, int key) {
        return text;
    }

    public static String resolve(String text, int key1, int key2) {
        return text;
    }

    public static String resolve(String text, short key) {
        return text;
    }

    public static String resolve(String text, short key1, short key2) {
        return text;
    }
}
