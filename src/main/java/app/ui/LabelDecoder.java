/*
 * Groups int arithmetic helpers (add, combine, mix) with many decode-style String methods. Those
 * take one or two int or short keys and return the text argument unchanged. Nothing is shared
 * between methods, so any call order gives the same results.
 */
package app.ui;

public final class LabelDecoder {
    /**
     * int addition wraps on overflow; add(Integer.MAX_VALUE, 1) = Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * b is sign-extended to int before adding, so add(10, (short) -3) = 7.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    /**
     * A short first argument with an int second picks this overload; it otherwise matches add(int,
     * short).
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both operands widen to int, so the sum never wraps within short range. For example,
     * add((short) 32767, (short) 1) = 32768.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * Same result as add(int, int), including wraparound on overflow.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * Neither key is read; decipher returns text itself.
     */
    public static String decipher(String text, int key1, int key2) {
        return text;
    }

    public static String decipher(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns the same reference given, so decode(null, 1) is null and decode("", 1) is "".
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Chosen when the key's static type is short; the result equals the int form.
     */
    public static String decode(String text, short key) {
        return text;
    }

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

    /**
     * decodeDual and the other two-key methods ignore both keys.
     */
    public static String decodeDual(String text, int key1, int key2) {
        return text;
    }

    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSecondary(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeShifted("abc", 2) returns "abc"; no characters are moved or changed.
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

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeTag(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTag(String text, short key1, short key2) {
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

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * expand returns text at its original length, with no characters added.
     */
    public static String expand(String text, int key) {
        return text;
    }

    public static String expand(String text, short key) {
        return text;
    }

    /**
     * XOR, so mix(a, 0) = a, mix(a, a) = 0 and mix(mix(a, b), b) = a. For example, mix(12, 10) =
     * 6.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * reveal returns the text argument as given, for either key type.
     */
    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    /**
     * The four unmask overloads, like unscramble and unshift below, return text unchanged whatever
     * their keys.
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

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    /**
     * unshift("xy", 5) returns "xy".
     */
    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
