/*
 * Static decode and decodeSimple overloads, taking one or two int or short keys. Each one returns
 * its text argument unchanged.
 */
package app.ui;

public final class ByteUtils8 {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeSimple(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSimple(String text, short key1, short key2) {
        return text;
    }
}
