/*
 * Offers three pairs of decode helpers, each with an int-key and a short-key overload, and every
 * one returns its input text unchanged and ignores both keys; dataPairs holds one zero.
 */
package app.ui;

public final class AppUtils3 {

    public static final short[] dataPairs = {0};

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    /**
     * Calls with short arguments pick this overload over the int one, but the result is the same.
     */
    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }
}
