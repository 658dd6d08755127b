/*
 * Every String-returning method returns its text argument unchanged and as the same reference,
 * whichever int or short keys are passed, so a null text comes back as null. The one integer
 * helper, mix, returns the XOR of its two ints. The forward, backward, reversed and paired
 * variants all give the same result, so swapping one call for another does not change the output.
 */
package app.ui;

public final class StringScrambler {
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

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeBackward("abc", 1) returns "abc", not a reversed string.
     */
    public static String decodeBackward(String text, int key) {
        return text;
    }

    public static String decodeBackward(String text, short key) {
        return text;
    }

    public static String decodeForward(String text, int key) {
        return text;
    }

    public static String decodeForward(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * XOR undoes itself, so mix(mix(a, b), b) gives back a; for example, mix(6, 3) is 5 and mix(5,
     * 3) is 6.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String restore(String text, int key) {
        return text;
    }

    public static String restore(String text, int key1, int key2) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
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
     * Returns text in its original order; no reversal takes place.
     */
    public static String unscrambleReversed(String text, int key) {
        return text;
    }

    public static String unscrambleReversed(String text, short key) {
        return text;
    }
}
