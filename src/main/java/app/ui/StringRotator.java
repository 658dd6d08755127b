/*
 * Every method returns the text it receives, unchanged and as the same reference, and ignores its
 * int or short keys. Because rotate and the unrotating methods all leave text as it is, any
 * sequence of them returns the original string. A null text comes back as null.
 */
package app.ui;

public final class StringRotator {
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

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    /**
     * rotate("abc", 3) returns "abc"; the key has no effect.
     */
    public static String rotate(String text, int key) {
        return text;
    }

    public static String rotate(String text, short key) {
        return text;
    }

    public static String rotateBack(String text, int key) {
        return text;
    }

    public static String rotateBack(String text, short key) {
        return text;
    }

    /**
     * unrotate(rotate(s, k), k) equals s for any k, since neither call changes s.
     */
    public static String unrotate(String text, int key) {
        return text;
    }

    public static String unrotate(String text, short key) {
        return text;
    }

    public static String unrotateShifted(String text, int key) {
        return text;
    }

    public static String unrotateShifted(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
