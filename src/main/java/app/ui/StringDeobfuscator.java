/*
 * Every method here returns the text it is given, as the same reference and unchanged, whatever
 * int or short keys come with it, and no method reads or keeps any state. The overloads differ
 * only in parameter types: a plain int argument binds to the int version and a short-typed
 * argument to the short version, yet both give the same result. A null text therefore comes back
 * as null instead of raising an exception.
 */
package app.ui;

public final class StringDeobfuscator {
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

    /**
     * Neither key is read; decodePair("ab", 1, 2) returns "ab".
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String deobfuscate(String text, int key) {
        return text;
    }

    public static String deobfuscate(String text, int key1, int key2) {
        return text;
    }

    public static String deobfuscate(String text, short key) {
        return text;
    }

    public static String deobfuscate(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, int key1, int key2) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String revealText(String text, int key) {
        return text;
    }

    public static String revealText(String text, short key) {
        return text;
    }
}
