/*
 * Static two-key string methods return their text argument untouched and accept key1 and key2
 * without reading them. Each name comes as an int pair and a short pair. decode, decodeAlternate
 * and three of the decodeWithOffset overloads take only numbers and return the empty string.
 * Nothing is cached or shared between calls, so the overload Java picks never changes the outcome.
 */
package app.ui;

public final class StringDecoderN {
    /**
     * Mixed key types resolve here: decode(s, (short) 1, 2) cannot use the short pair because the
     * literal 2 is an int, so this int pair is chosen; both forms return s.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * Value-only form ignores value; decode(42) gives an empty, non-null string.
     */
    public static String decode(int value) {
        return "";
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    /**
     * Same as decode(int): the empty string for any value, including 0 and negative numbers.
     */
    public static String decodeAlternate(int value) {
        return "";
    }

    public static String decodeChars(String text, int key1, int key2) {
        return text;
    }

    public static String decodeChars(String text, short key1, short key2) {
        return text;
    }

    public static String decodeGroupKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeGroupKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    /**
     * Key order has no effect: decodePair(s, 1, 2) and decodePair(s, 2, 1) both return s.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePairAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodePairAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringRaw(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringRaw(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTag(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTag(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeysVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeysVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    /**
     * This short pair is chosen only when both keys are short or byte, for example
     * decodeWithKey(s, (short) 1, (short) 2).
     */
    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeWithOffset has single-key and two-key text forms plus three number-only forms; every
     * text form returns text, and each number form returns "".
     */
    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    /**
     * Chosen when no short-taking form accepts the arguments: decodeWithOffset((short) 1, 2, 3)
     * lands here because neither short-taking form accepts the int v2.
     */
    public static String decodeWithOffset(int v1, int v2, int v3) {
        return "";
    }

    /**
     * Picked for an int v1 with two short values, such as decodeWithOffset(5, s, s) where s is a
     * short; a short v1 with short v2 and v3 goes to the all-short form as more specific.
     */
    public static String decodeWithOffset(int v1, short v2, short v3) {
        return "";
    }

    /**
     * All-short form, the most specific of the three number-only overloads; it returns "" like the
     * others, so the selection never changes the result.
     */
    public static String decodeWithOffset(short v1, short v2, short v3) {
        return "";
    }

    public static String decodeWithSeed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns text as given; getDecryptedString("x", 3, 4) is "x".
     */
    public static String getDecryptedString(String text, int key1, int key2) {
        return text;
    }

    public static String getDecryptedString(String text, short key1, short key2) {
        return text;
    }

    public static String transformString(String text, int key1, int key2) {
        return text;
    }

    public static String transformString(String text, short key1, short key2) {
        return text;
    }

    /**
     * unscramble(null, 1, 2) returns null without an exception, since no method is called on text.
     */
    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
