/*
 * Static helpers in which every String method, whatever its name, key count or key type, returns
 * its text argument unchanged. Any two of them are interchangeable, and null text comes back as
 * null. The int and short overloads sit side by side with the same outcome. Only two methods
 * compute anything: mix, which XORs two ints, and xor, which is boolean exclusive-or.
 */
package app.ui;

public final class DualKeyDecoder {
    /**
     * The keys are not read; the result is the very String reference that was passed in.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Java selects this overload only when both keys are short-typed expressions; a call with an
     * int literal or int variable as either key widens to the int overload, which returns the same
     * text anyway.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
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

    public static String decodeFirst(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFirst(String text, short key1, short key2) {
        return text;
    }

    public static String decodeForward(String text, int key1, int key2) {
        return text;
    }

    public static String decodeForward(String text, short key1, short key2) {
        return text;
    }

    public static String decodeIndexed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeIndexed(String text, short key1, short key2) {
        return text;
    }

    /**
     * Like the other decode variants, decodeKeyAlgorithm returns text as given, so changing key1
     * or key2 has no effect on the result.
     */
    public static String decodeKeyAlgorithm(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyAlgorithm(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMix(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMix(String text, short key1, short key2) {
        return text;
    }

    /**
     * This is the only decodeMixed overload without keys; it also returns text unchanged.
     */
    public static String decodeMixed(String text) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeProviderName does the same as decodeName and decode: text comes back untouched in both
     * the int and short forms.
     */
    public static String decodeProviderName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeProviderName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecond(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSecond(String text, short key1, short key2) {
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

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSum(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSum(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeText exists in one-key and two-key forms for both int and short, and all four return
     * text as given.
     */
    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeValue(String text, int key1, int key2) {
        return text;
    }

    public static String decodeValue(String text, short key1, short key2) {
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

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * XORs the two ints bit by bit: 12 (0b1100) and 10 (0b1010) give 6 (0b0110). The operation is
     * symmetric, mix(a, a) is 0 and mix(a, 0) is a.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * restore, like unscramble further down, ignores both keys and returns text unchanged.
     */
    public static String restore(String text, int key1, int key2) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmask has one-key and two-key overloads for int and short, and all four return text
     * untouched.
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    /**
     * unscramble returns text unchanged for either key type; an empty string stays empty.
     */
    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns true when exactly one argument is true: (true, false) and (false, true) give true,
     * while (true, true) and (false, false) give false.
     */
    public static boolean xor(boolean first, boolean second) {
        return first != second;
    }
}
