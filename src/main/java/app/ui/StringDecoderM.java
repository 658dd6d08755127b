/*
 * Groups many static String methods that return one of their inputs or a fixed value without
 * processing it. Every (text, key) and (text, key1, key2) overload returns text itself, so a null
 * text is returned as null and an empty one as empty. decode(int) returns the empty string, and
 * randomInt returns the same fixed int on each call. There are no fields, so no state is shared,
 * call order does not matter, and callers may pick any overload and get the same result.
 */
package app.ui;

public final class StringDecoderM {
    /**
     * Java picks this int overload for int or char keys; a byte or short key resolves to the short
     * overload below as more specific, and that overload returns the same result.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Returns the literal "" whatever value is, never null, so callers can test isEmpty() without
     * a null check.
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

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeArrayB(String text, int key) {
        return text;
    }

    public static String decodeArrayB(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeLabel(String text, int key) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key) {
        return text;
    }

    public static String decodeMixed(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeOffset(String text, int key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodeOneKey(String text, int key) {
        return text;
    }

    public static String decodeOneKey(String text, short key) {
        return text;
    }

    public static String decodeRaw37(String text, int key) {
        return text;
    }

    public static String decodeRaw37(String text, short key) {
        return text;
    }

    public static String decodeReversedC(String text, int key) {
        return text;
    }

    public static String decodeReversedC(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShiftedString(String text, int key) {
        return text;
    }

    public static String decodeShiftedString(String text, short key) {
        return text;
    }

    public static String decodeSimple(String text, int key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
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

    /**
     * Two-key form: neither key is read, so decodeStringA(s, 1, 2), decodeStringA(s, 9) and s are
     * all the same reference.
     */
    public static String decodeStringA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    public static String decodeStringA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, short key1, short key2) {
        return text;
    }

    /**
     * Only an int-key form exists for this name, so a short, byte or char key widens to int to
     * reach it; the result is still text.
     */
    public static String decodeStringSV(String text, int key) {
        return text;
    }

    /**
     * Likewise int-only; a short key widens here and text comes back untouched.
     */
    public static String decodeStringSZ(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    /**
     * Returns the same fixed literal on each call; no random source is consulted, so two calls
     * compare equal.
     */
    public static int randomInt() {
        return 0x586ca62b;
    }

    /**
     * transformString("abc", 7) returns "abc" as the same instance, because the parameter
     * reference is passed straight back.
     */
    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }

    /**
     * No method is called on text, so a null text is returned as null with no exception.
     */
    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
