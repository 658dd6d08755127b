/*
 * Groups static string helpers that each take a text and one or two int or short keys and return
 * that text exactly as passed. The class also has mix, which combines two ints by exclusive or. No
 * method keeps state or reads another class, so the methods can be called in any order and each
 * result depends only on its arguments.
 */
package app.ui;

public final class MaskDecoder {
    /**
     * Returns text as given for any key. A null text comes back as null, an empty string stays
     * empty, and the result never changes with key.
     */
    public static String decode(String text, int key) {
        return text;
    }

    /**
     * Two-key form. The result does not depend on key1 or key2, so decode("ab", 1, 2) returns
     * "ab".
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * The short overloads sit beside the int ones. Java binds decode(s, (short) 7) or a byte
     * argument to this version and decode(s, 7) to the int version, and both return s.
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

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSpread(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSpread(String text, short key1, short key2) {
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

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * Bitwise exclusive or of a and b. For example, mix(12, 10) is 6 (1100 ^ 1010 = 0110), mix(x,
     * x) is 0 and mix(x, 0) is x, so applying the same b twice gives back a.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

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
     * Keeps character order: unmaskReversed("abc", k) returns "abc" for every k.
     */
    public static String unmaskReversed(String text, int key) {
        return text;
    }

    public static String unmaskReversed(String text, short key) {
        return text;
    }
}
