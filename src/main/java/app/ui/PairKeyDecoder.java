/*
 * Static helpers: combine adds two ints. Every String method comes with two int keys or two short
 * keys and returns its text argument unchanged, so swapping one for another leaves results the
 * same.
 */
package app.ui;

public final class PairKeyDecoder {
    /**
     * The sum wraps on int overflow. combine(3, 4) gives 7, and combine(Integer.MAX_VALUE, 1)
     * gives Integer.MIN_VALUE.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Two short keys select this overload. One int and one short key widen to the (int, int) form,
     * because no mixed overload exists.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeAlt and decodeAlternate both return text; their keys are never read.
     */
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
     * decodeClassName and decodeMethodName return the given string as is, so null text yields
     * null.
     */
    public static String decodeClassName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeClassName(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeKey returns text, not a key value derived from it.
     */
    public static String decodeKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMethodName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMethodName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodePair returns the whole text rather than splitting it into two parts.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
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

    /**
     * decodeText and decodeValue return the same reference they receive.
     */
    public static String decodeText(String text, int key1, int key2) {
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

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeWithKeyA and decodeWithKeyB behave identically; neither reads its keys.
     */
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

    /**
     * The key values play no part, so decodeWithKeys("x", 1, 2) equals decodeWithKeys("x", 9, 9).
     */
    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, int key1, int key2) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmask and reveal both ignore the keys: unmask("x", 1, 2) and unmask("x", 9, 9) each return
     * "x".
     */
    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
