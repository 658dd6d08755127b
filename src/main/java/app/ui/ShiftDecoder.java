/*
 * Groups static helpers: two int arithmetic methods, add and mix, and many named string methods in
 * int, short and two-key overloads. Every string method returns its text argument itself whatever
 * keys it gets, so the result is the same reference and a null text stays null.
 */
package app.ui;

public final class ShiftDecoder {
    /**
     * Plain int addition that wraps on overflow: add(Integer.MAX_VALUE, 1) gives
     * Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static String decode(String text, int key) {
        return text;
    }

    /**
     * With mixed argument types Java widens the short to int, so decode(s, (short) 1, 2) resolves
     * to this overload, not the two-short one.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Chosen only when both keys are short expressions, as in decode(s, (short) 1, (short) 2).
     */
    public static String decode(String text, short key1, short key2) {
        return text;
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

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMember(String text, int key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    /**
     * decodePair exists only in two-key form, so a one-key call does not compile.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeReversed(String text, int key) {
        return text;
    }

    public static String decodeReversed(String text, short key) {
        return text;
    }

    public static String decodeSalted(String text, int key) {
        return text;
    }

    public static String decodeSalted(String text, short key) {
        return text;
    }

    public static String decodeShift(String text, int key) {
        return text;
    }

    public static String decodeShift(String text, short key) {
        return text;
    }

    /**
     * The result does not depend on the key: decodeShifted("ab", 1) and decodeShifted("ab", 7)
     * both return "ab".
     */
    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    /**
     * An int variable passed as the key selects decodeSingle(String, int) instead; this overload
     * needs a short-typed expression.
     */
    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeStringWithShift(String text, int key) {
        return text;
    }

    public static String decodeStringWithShift(String text, short key) {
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

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    /**
     * decodeWithShift has no two-short overload, so decodeWithShift(s, (short) 1, (short) 2)
     * widens both keys and lands here.
     */
    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * XOR of the two ints, so applying the same b twice restores a: 5 ^ 3 = 6 and 6 ^ 3 = 5.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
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

    /**
     * unshift also exists only in two-key form, in an int pair and a short pair.
     */
    public static String unshift(String text, int key1, int key2) {
        return text;
    }

    public static String unshift(String text, short key1, short key2) {
        return text;
    }
}
