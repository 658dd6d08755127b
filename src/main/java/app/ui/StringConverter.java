/*
 * Provides decodeString for int and short keys, and each returns the text untouched.
 */
package app.ui;

public final class StringConverter {
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
