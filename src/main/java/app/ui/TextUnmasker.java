/*
 * Static helpers: two add overloads for integer sums, and many String overloads (decode,
 * decodeAlt, decodeFolded, decodePair, decodeWithMask, reveal, unmask, unmaskPair, unmaskWithStep)
 * that each return the text argument unchanged and never read their keys. Every String name comes
 * in an int and a short form with the same behavior.
 */
package app.ui;

public final class TextUnmasker {
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * Both shorts are promoted to int, so add((short) 32767, (short) 1) yields 32768 rather than
     * wrapping; a call mixing short and int has no exact match here and widens to add(int, int).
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

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeFolded(String text, int key) {
        return text;
    }

    public static String decodeFolded(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * Two-key form: decodeWithMask(s, 1, 2) returns s as passed, whatever the key values.
     */
    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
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

    public static String unmaskPair(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmaskWithStep(s, 3, 1) and unmaskWithStep(s, 1, 3) both return s; key order makes no
     * difference.
     */
    public static String unmaskWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskWithStep(String text, short key1, short key2) {
        return text;
    }
}
