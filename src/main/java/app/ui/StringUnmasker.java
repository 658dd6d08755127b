/*
 * Groups integer helpers with many text methods. add returns the int sum of its arguments and
 * widens shorts with their sign, while mixKey and xor both return the bitwise XOR of two ints.
 * Every String-returning method returns its text argument unchanged and as the same reference,
 * whatever int or short keys are given, so the forward, reverse, paired and keyed variants can
 * stand in for one another and a null text comes back as null. Nothing is stored between calls.
 */
package app.ui;

public final class StringUnmasker {
    /**
     * Int addition wraps on overflow: add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * Here the short is the second argument; it widens with its sign, so add(10, (short) -4) is 6.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    /**
     * Both shorts widen to int, so add((short) -32768, (short) -1) is -32769 rather than wrapping
     * to 32767.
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

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeWith("abc", 1, 2) returns "abc"; neither key is read.
     */
    public static String decodeWith(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWith(String text, short key1, short key2) {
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
     * Performs the same operation as xor below: mixKey(12, 10) is 6, and mixKey(6, 10) gives back
     * 12.
     */
    public static int mixKey(int a, int b) {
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

    public static String unmaskAlt(String text, int key) {
        return text;
    }

    public static String unmaskAlt(String text, short key) {
        return text;
    }

    /**
     * unmaskForward and unmaskReverse give the same result, the text as passed, so the direction
     * makes no difference.
     */
    public static String unmaskForward(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskForward(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskPair(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Nothing is reversed: unmaskReverse("abc", 1, 2) returns "abc".
     */
    public static String unmaskReverse(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskReverse(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskText(String text, int key) {
        return text;
    }

    public static String unmaskText(String text, short key) {
        return text;
    }

    public static String unmaskWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskWithKeys(String text, short key1, short key2) {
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

    public static String unshift(String text, short key) {
        return text;
    }

    /**
     * Returns the XOR of the two ints; xor(x, 0) returns x and xor(x, x) returns 0.
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
