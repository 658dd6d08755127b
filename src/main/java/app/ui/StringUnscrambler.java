/*
 * Static helpers in two groups. The int arithmetic methods (add, combine, xor) compute a value.
 * The string methods take one or two int or short keys and return the text argument as given.
 * Short arguments are widened to int before any operation, so every arithmetic result is a plain
 * int that follows int wrap-around. Nothing is stored between calls, so the methods can be called
 * in any order.
 */
package app.ui;

public final class StringUnscrambler {
    /**
     * The sum wraps on overflow like any int addition, so add(Integer.MAX_VALUE, 1) returns
     * Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short is widened to int first, so add((short) -3, 10) is 7 and the sum is never cut to
     * short range.
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * Same arithmetic as add, with the same wrap-around on overflow; combine((short) 2, (short) 5)
     * gives 7.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    public static int combine(short a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
        return (a + b);
    }

    /**
     * Each string method from here down to unshift returns text exactly as passed in; no key takes
     * part, and null text yields null.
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

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRaw42(String text, int key1, int key2) {
        return text;
    }

    public static String decodeRaw42(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRaw48(String text, int key1, int key2) {
        return text;
    }

    public static String decodeRaw48(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String descramble(String text, int key1, int key2) {
        return text;
    }

    public static String descramble(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskPair(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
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

    public static String unscrambleAlt(String text, int key1, int key2) {
        return text;
    }

    public static String unscrambleAlt(String text, short key1, short key2) {
        return text;
    }

    public static String unscramblePair(String text, int key1, int key2) {
        return text;
    }

    public static String unscramblePair(String text, short key1, short key2) {
        return text;
    }

    public static String unscrambleWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String unscrambleWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }

    /**
     * Bitwise exclusive or: xor(5, 3) is 6 (binary 101 ^ 011 = 110), and applying the same b twice
     * gives a back, as in xor(xor(a, b), b) == a.
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
