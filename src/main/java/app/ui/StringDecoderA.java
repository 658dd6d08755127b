/*
 * Single-key helpers in int and short forms, each giving back its text argument unchanged and
 * never reading the key.
 */
package app.ui;

public final class StringDecoderA {
    public static String decodeSimple(String text, int key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    /**
     * A byte key binds to the short overload, because byte widens to short and that overload is
     * more specific than the int one.
     */
    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
