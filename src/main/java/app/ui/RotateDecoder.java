/*
 * Eight text helpers in int and short overloads (decode, decodeAlternate, decodeVariant and
 * unscramble). Each returns the text argument exactly as passed and never reads its key, so the
 * variants give identical results.
 */
package app.ui;

public final class RotateDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
