/*
 * Static text helpers named after table, offset, salt and step decoding; all forty-four overloads
 * return the text argument itself and read neither key.
 */
package app.ui;

public final class TableDecoder {
    /**
     * Null in gives null out, and the returned reference is the one passed in.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Chosen only when the key's static type is short; otherwise the int form runs, with the same
     * result.
     */
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeIndexed walks no index: decodeIndexed("abc", 5) returns "abc".
     */
    public static String decodeIndexed(String text, int key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    /**
     * No mask is applied in any of the four forms; decodeMasked("m", 1, 2) is "m".
     */
    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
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

    /**
     * No offset is added, so decodeWithOffset("a", 1, 1) returns "a".
     */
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
     * The salt keys are ignored; calls with different salts return equal strings.
     */
    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    /**
     * No stepping happens, so output length equals input length for any step values.
     */
    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * No table is consulted; all four overloads, one-key or two-key, return the input.
     */
    public static String decodeWithTable(String text, int key) {
        return text;
    }

    public static String decodeWithTable(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key) {
        return text;
    }

    public static String decodeWithTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * lookup and lookupPair return the text they were given, not a mapped value.
     */
    public static String lookup(String text, int key) {
        return text;
    }

    public static String lookup(String text, short key) {
        return text;
    }

    public static String lookupPair(String text, int key1, int key2) {
        return text;
    }

    public static String lookupPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Each character's code stays the same for any shift key.
     */
    public static String transformStringShifted(String text, int key) {
        return text;
    }

    public static String transformStringShifted(String text, short key) {
        return text;
    }

    /**
     * Like decodeWithTable, the text comes back exactly as it went in.
     */
    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    public static String transformStringWithTable(String text, int key1, int key2) {
        return text;
    }

    public static String transformStringWithTable(String text, short key) {
        return text;
    }

    public static String transformStringWithTable(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmask follows the same rule, so these helpers can be chained in any order without changing
     * the text.
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
