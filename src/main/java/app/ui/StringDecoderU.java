/*
 * Static string methods in single-key and two-key forms, each with int and short variants, return
 * their text argument untouched; decode(int) alone returns the empty string. The number of
 * arguments picks between the one-key and two-key forms, and the key types pick int or short, but
 * every choice yields the same text. There are no fields, so calls share no state and can run in
 * any order or from any thread.
 */
package app.ui;

public final class StringDecoderU {
    /**
     * One-key int form: decode("abc", 3) returns "abc"; a char key such as 'x' also lands here
     * because char widens only to int.
     */
    public static String decode(String text, int key) {
        return text;
    }

    /**
     * Two-key int form, chosen whenever at least one key is an int; both keys are ignored.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Chosen only when both keys are short or byte; decode(s, (short) 1, (short) 2) returns s,
     * just as the int pair does.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns "" for any value, so decode(0) and decode(Integer.MIN_VALUE) are both empty.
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

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeArrayC(String text, int key) {
        return text;
    }

    public static String decodeArrayC(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeField(String text, int key) {
        return text;
    }

    public static String decodeField(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    /**
     * Pair form only; there is no one-key decodePair, so decodePair(s, 1) does not compile.
     */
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

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeStr(String text, int key) {
        return text;
    }

    public static String decodeStr(String text, short key) {
        return text;
    }

    /**
     * decodeString comes in four forms, with one or two keys of type int or short; each returns
     * text, so switching between them changes nothing.
     */
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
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

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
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

    public static String decodeTextShifted(String text, int key) {
        return text;
    }

    public static String decodeTextShifted(String text, short key) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    /**
     * Like decodeString, this name has one-key and two-key forms; a long key matches none of them
     * and fails to compile.
     */
    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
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
     * Two-key only, like decodePair; key1 and key2 are left unread.
     */
    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    /**
     * No XOR is applied: decodeWithXorMask(s, 0x7F) returns s itself.
     */
    public static String decodeWithXorMask(String text, int key) {
        return text;
    }

    public static String decodeWithXorMask(String text, short key) {
        return text;
    }

    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }

    /**
     * No lookup table is consulted; the text reference is returned as passed.
     */
    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    public static String transformStringWithTable(String text, short key) {
        return text;
    }

    /**
     * Returns text without shifting any character; transformWithShift("a", 1) is still "a".
     */
    public static String transformWithShift(String text, int key) {
        return text;
    }

    public static String transformWithShift(String text, short key) {
        return text;
    }

    /**
     * A null text is returned as null rather than raising an exception, because text is never
     * dereferenced.
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * The int form takes any key that is not a short or byte, including char; like the short form,
     * it returns text unchanged.
     */
    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
