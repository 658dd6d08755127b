/*
 * Groups many decode variants, from decodeForward and decodeInverse to decodeStringA and
 * decodeStringB, plus unmask and unscramble, each with an int-key and a short-key overload. Every
 * body returns its text argument as it is, so forward, reverse, inverse and shifted forms all give
 * identical output and never read the key. A null text comes back as null. The class holds no
 * state, so calls may come in any order.
 */
package app.ui;

public final class SingleKeyDecoder {
    /**
     * Java resolves int and char arguments here and short or byte arguments to the short overload,
     * which returns the same text.
     */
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

    /**
     * decodeForward and decodeReverse both return the text unchanged, so swapping one for the
     * other gives the same result.
     */
    public static String decodeForward(String text, int key) {
        return text;
    }

    public static String decodeForward(String text, short key) {
        return text;
    }

    /**
     * Calling decodeInverse and then decodeForward on its result gives back the original text,
     * because neither method changes it.
     */
    public static String decodeInverse(String text, int key) {
        return text;
    }

    public static String decodeInverse(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeReverse(String text, int key) {
        return text;
    }

    public static String decodeReverse(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }

    public static String decodeTemplate(String text, int key) {
        return text;
    }

    public static String decodeTemplate(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
