/*
 * Every method here returns its text argument unchanged and never reads the key. So decode,
 * decodeVariant, reveal and unscramble each act as an identity on the string for both int and
 * short keys, and a null text comes back as null.
 */
package app.ui;

public final class ObfuscatedText {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
