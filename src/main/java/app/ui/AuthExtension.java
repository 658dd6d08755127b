/*
 * Each decodeString overload returns its text argument as it is, whatever key or key pair it
 * receives, so a null input comes back as null.
 */
package app.ui;

public final class AuthExtension {
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
