/*
 * Gathers many overloads, decode, decodePair, decodeSingle, decodeWithSalt, reveal, unmask and
 * unscramble, in one-key and two-key forms taking int or short. Every one of them returns its text
 * argument unchanged and never reads the keys. Which overload the compiler selects therefore makes
 * no difference to the result.
 */
package app.ui;

public final class CipherText {
    /**
     * A short argument such as (short) 5 picks the short overload below, while a literal 5 picks
     * this one. Both return the same text.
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

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    /**
     * The two keys have no effect; a call with any keys returns text as is.
     */
    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, int key1, int key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    /**
     * The input string object itself is returned, so a null text yields null.
     */
    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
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
}
