/*
 * A wide set of string helpers taking one or two int or short keys, each returning its text
 * argument unchanged. It also holds numeric-only overloads of decode, decodeWithKey and
 * decodeWithShift that return the empty string for any arguments. The class keeps no state, so
 * results depend on neither call order nor earlier calls. Whether a call lands in the text group
 * or the empty-string group is fixed by whether its first argument is a String or a number.
 */
package app.ui;

public final class StringDecoderL {
    /**
     * decStrG returns text as is, and the key is ignored.
     */
    public static String decStrG(String text, int key) {
        return text;
    }

    public static String decStrG(String text, short key) {
        return text;
    }

    /**
     * One-key decode: decode(s, 3) returns s.
     */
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

    /**
     * Takes only a number and returns "" for every value, so decode(42) and decode(-1) give the
     * same empty string.
     */
    public static String decode(int value) {
        return "";
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOneKey(String text, int key) {
        return text;
    }

    public static String decodeOneKey(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeShifted comes in one- and two-key forms, all returning text.
     */
    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    /**
     * decodeString returns text in all four key shapes.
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

    public static String decodeTag(String text, int key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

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

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    /**
     * The numeric decodeWithKey overloads ignore all three values and return "". Only the
     * String-first ones above give back text.
     */
    public static String decodeWithKey(int v1, int v2, int v3) {
        return "";
    }

    public static String decodeWithKey(int v1, short v2, short v3) {
        return "";
    }

    /**
     * Three shorts bind here. An int followed by two shorts binds to the overload above, and any
     * other mix binds to the all-int one.
     */
    public static String decodeWithKey(short v1, short v2, short v3) {
        return "";
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeWithSeed produces the same output for every key: the input string.
     */
    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    /**
     * String-first decodeWithShift returns text, and the key shifts nothing.
     */
    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * The number-only decodeWithShift overloads return "" whatever a and b are.
     */
    public static String decodeWithShift(int a, int b) {
        return "";
    }

    public static String decodeWithShift(int a, short b) {
        return "";
    }

    /**
     * Two shorts bind here. A short followed by an int binds to the all-int form, as no short-int
     * overload exists.
     */
    public static String decodeWithShift(short a, short b) {
        return "";
    }

    /**
     * decodeWithTwoKeys returns text regardless of key1 and key2.
     */
    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * unscramble takes two keys only, and a null text is returned as null.
     */
    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
