/*
 * Two decodeWithKeys overloads, for int and short keys, that both return the given text unchanged.
 */
package app.ui;

public final class BlendDecoder {
    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
