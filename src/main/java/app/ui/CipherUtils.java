/*
 * All four decodeWithShift overloads return text unchanged and disregard their keys.
 */
package app.ui;

public final class CipherUtils {

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }
}
