/*
 * Static string methods that take one or two int or short keys. Each returns the text it receives,
 * so the output equals the input for any key, and null text gives null.
 */
package app.ui;

public final class TextDescrambler {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * descramble passes the text through for all four key shapes, so descramble("ab", 3) returns
     * "ab".
     */
    public static String descramble(String text, int key) {
        return text;
    }

    public static String descramble(String text, int key1, int key2) {
        return text;
    }

    public static String descramble(String text, short key) {
        return text;
    }

    public static String descramble(String text, short key1, short key2) {
        return text;
    }

    /**
     * The shifted, unmask and unshuffle variants also ignore their keys and return the text.
     */
    public static String descrambleShifted(String text, int key) {
        return text;
    }

    public static String descrambleShifted(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unshuffle(String text, int key1, int key2) {
        return text;
    }

    public static String unshuffle(String text, short key1, short key2) {
        return text;
    }
}
