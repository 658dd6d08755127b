/*
 * Static single-key string methods return their text unchanged whichever key is passed, and
 * decode(int) returns the empty string. Most names come in int and short forms; ZR has only the
 * int form. A private static instance is created once when the class initializes. Results depend
 * only on the arguments, never on earlier calls or on call order.
 */
package app.ui;

public final class StringDecoderR {
    /**
     * Built during class initialization; with no constructor declared, the implicit public
     * no-argument constructor creates it.
     */
    private static final StringDecoderR INSTANCE = new StringDecoderR();

    /**
     * LR has int and short forms; LR("ab", 9) returns "ab".
     */
    public static String LR(String text, int key) {
        return text;
    }

    public static String LR(String text, short key) {
        return text;
    }

    /**
     * ZR has only the int form, so short, byte and char keys all widen to int to reach it; the
     * text still comes back unchanged.
     */
    public static String ZR(String text, int key) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Returns "" for every value, so callers get an empty string and never null.
     */
    public static String decode(int value) {
        return "";
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAltStr(String text, int key) {
        return text;
    }

    public static String decodeAltStr(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    /**
     * Takes and returns a String with no byte conversion: the same reference comes back, so no
     * charset is involved.
     */
    public static String decodeBytes(String text, int key) {
        return text;
    }

    public static String decodeBytes(String text, short key) {
        return text;
    }

    /**
     * Returns text verbatim; an input such as "a.B" stays exactly "a.B", with no change of case or
     * separators.
     */
    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeLabel(String text, int key) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeMethodName(String text, int key) {
        return text;
    }

    public static String decodeMethodName(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeOneKey(String text, int key) {
        return text;
    }

    public static String decodeOneKey(String text, short key) {
        return text;
    }

    public static String decodeSeeded(String text, int key) {
        return text;
    }

    public static String decodeSeeded(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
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

    public static String decodeTextWithMask(String text, int key) {
        return text;
    }

    public static String decodeTextWithMask(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, int key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    /**
     * No new string is built: of(s, k) == s holds for any s and k.
     */
    public static String of(String text, int key) {
        return text;
    }

    public static String of(String text, short key) {
        return text;
    }

    /**
     * The key is not applied, so unmask(s, 0) and unmask(s, -1) both give the same s.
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
