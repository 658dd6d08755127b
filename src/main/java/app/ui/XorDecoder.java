/*
 * All twenty-two static methods return the text they are given without change, and none of them
 * reads its keys. No XOR, shift, index or rotation is applied, whatever the names suggest. Each
 * name comes in an int-key and a short-key form that behave identically, so neither the overload
 * chosen nor the key value changes the output. A null text is returned as null.
 */
package app.ui;

public final class XorDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    /**
     * No per-index work happens; the returned string is the argument itself.
     */
    public static String decodeIndexed(String text, int key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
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

    /**
     * key1 and key2 are both ignored; the result is the original text.
     */
    public static String decodeWithXor(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithXor(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns the text with no rotation; the character order is left as given.
     */
    public static String rotateTextByXor(String text, int key1, int key2) {
        return text;
    }

    public static String rotateTextByXor(String text, short key1, short key2) {
        return text;
    }
}
