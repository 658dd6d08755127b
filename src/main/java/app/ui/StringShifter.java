/*
 * Pairs integer addition helpers with many text methods. Every String-returning method returns its
 * text argument unchanged and as the same reference, and the int or short keys are never read, so
 * shift, unshift, rotate and the decoders have the same effect and a null text comes back as null.
 * The add overloads return an int sum and widen shorts with their sign first.
 */
package app.ui;

public final class StringShifter {
    /**
     * Int addition wraps on overflow: add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short widens with its sign, so add((short) -3, 10) is 7.
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Shorts are summed as ints, so add((short) 32767, (short) 1) is 32768 rather than wrapping to
     * -32768.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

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

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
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

    public static String decodeWithStride(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStride(String text, short key1, short key2) {
        return text;
    }

    /**
     * rotate("abc", 1, 2) returns "abc"; neither key moves any character.
     */
    public static String rotate(String text, int key1, int key2) {
        return text;
    }

    public static String rotate(String text, short key1, short key2) {
        return text;
    }

    /**
     * shift and unshift both leave text unchanged, so unshift(shift(s, k), k) equals s for every
     * k.
     */
    public static String shift(String text, int key) {
        return text;
    }

    public static String shift(String text, int key1, int key2) {
        return text;
    }

    public static String shift(String text, short key) {
        return text;
    }

    public static String shift(String text, short key1, short key2) {
        return text;
    }

    public static String shiftPaired(String text, int key1, int key2) {
        return text;
    }

    public static String shiftPaired(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, int key1, int key2) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }

    public static String unshift(String text, short key1, short key2) {
        return text;
    }

    /**
     * Neither key is used; unwrap returns text as passed, null included.
     */
    public static String unwrap(String text, int key1, int key2) {
        return text;
    }

    public static String unwrap(String text, short key1, short key2) {
        return text;
    }
}
