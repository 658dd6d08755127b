/*
 * Four decode-style operations, each with int-key and short-key overloads, all returning the given
 * text unchanged. The key arguments never affect the result, and null text comes back as null.
 */
package app.ui;

public final class PairCodec {
    /**
     * Two int keys select this overload; a short and an int together also widen to it, since no
     * mixed form exists.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unpack(String text, int key1, int key2) {
        return text;
    }

    public static String unpack(String text, short key1, short key2) {
        return text;
    }
}
