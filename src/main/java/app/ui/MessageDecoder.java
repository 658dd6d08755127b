/*
 * Groups many static string methods, such as decode, decodeLabel, unmask, unscramble and unshift,
 * each taking a string and one or two int or short keys. Every one returns its text argument as
 * given and never reads its keys. Swapping one name or overload for another never changes a
 * result. The only method that computes anything is mix, which works on ints.
 */
package app.ui;

public final class MessageDecoder {
    /**
     * Example: decode("abc", 5) returns "abc", and decode(null, 5) returns null rather than
     * throwing.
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

    public static String decodeLabel(String text, int key) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    /**
     * Both keys are ignored, so decodePair(s, 1, 2) and decodePair(s, 9, 9) return the same s.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * Bitwise XOR of the two ints. Example: mix(6, 3) is 5 (110 ^ 011 = 101). mix(a, a) is 0, and
     * mix(mix(a, b), b) gives a back, so applying it twice with one value undoes it.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * As with unshift below, the unscramble overloads return text unchanged for any key count or
     * type.
     */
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

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
