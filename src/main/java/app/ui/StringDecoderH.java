/*
 * A large family of single-key string helpers, nearly all in int and short pairs, plus one two-key
 * pair and a lone int-only qR. Every one returns its text argument unchanged and reads no key. The
 * methods share no state, so none depends on another or on call order.
 */
package app.ui;

public final class StringDecoderH {
    /**
     * decode(s, 0) and decode(s, 99) both return s, so the key has no effect on output.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    /**
     * decodeAlt and decodeAlternate behave the same: each returns text.
     */
    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    /**
     * decodeShort has both int and short overloads, and either returns text.
     */
    public static String decodeShort(String text, int key) {
        return text;
    }

    public static String decodeShort(String text, short key) {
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

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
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

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    /**
     * This is the only two-key pair here. A short key combined with an int key widens to the int
     * overload, which returns the same text.
     */
    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    /**
     * decodeWithSeed uses no seed, so repeated calls with any key give the same string.
     */
    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    /**
     * decodeWithShift shifts nothing, so every character keeps its code point.
     */
    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * qR has only an int key, so a short key is widened to int before the call; the text is
     * returned unchanged.
     */
    public static String qR(String text, int key) {
        return text;
    }

    /**
     * unmask and unscramble return text as is, so null in gives null out.
     */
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
