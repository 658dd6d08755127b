/*
 * Static decode, decodeStringA, decodeText and decodeTextAlt overloads, in int and short key
 * forms, that each return their text unchanged. isFlagSet returns false for every input.
 */
package app.ui;

public final class ByteUtils5 {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    /**
     * The argument is never read, so isFlagSet(0), isFlagSet(-1) and every other value all give
     * false.
     */
    public static boolean isFlagSet(int value) {
        return false;
    }
}
