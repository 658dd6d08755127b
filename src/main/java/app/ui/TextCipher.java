/*
 * Static helpers in two groups: integer operations that add or XOR two values after widening any
 * short to int, and string methods that take one or two keys and return the given text as it is.
 * No method keeps state, so the calls can come in any order.
 */
package app.ui;

public final class TextCipher {
    /**
     * Addition wraps on overflow, so add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short is sign-extended before adding, so add(10, (short) -1) gives 9.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both shorts widen to int first, so the sum can go past the short range: add((short) 30000,
     * (short) 30000) gives 60000 with no wrap.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * Bitwise XOR: blend(6, 3) gives 5, and applying the same b twice gives back a.
     */
    public static int blend(int a, int b) {
        return (a ^ b);
    }

    /**
     * A negative short sign-extends to all ones in the upper 16 bits, so blend((short) -1, 0)
     * gives -1.
     */
    public static int blend(short a, int b) {
        return (a ^ b);
    }

    public static int blend(short a, short b) {
        return (a ^ b);
    }

    /**
     * Gives the same result as add(int, int), and also wraps on overflow.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * Every text-returning method in this class returns its text argument as given. The key values
     * never change the result, and null text comes back as null.
     */
    public static String decipher(String text, int key) {
        return text;
    }

    /**
     * The two-key form also ignores both keys, so decipher("abc", 1, 2) returns "abc".
     */
    public static String decipher(String text, int key1, int key2) {
        return text;
    }

    public static String decipher(String text, short key) {
        return text;
    }

    public static String decipher(String text, short key1, short key2) {
        return text;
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

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * The shifted variants also leave the text as it is, whatever the key.
     */
    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decrypt(String text, int key) {
        return text;
    }

    public static String decrypt(String text, int key1, int key2) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decrypt(String text, short key1, short key2) {
        return text;
    }

    /**
     * mask, mix and blend(int, int) all compute the same XOR: mask(0xF0, 0x0F) gives 0xFF.
     */
    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    /**
     * Same as add(int, int) and combine.
     */
    public static int sum(int a, int b) {
        return (a + b);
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

    /**
     * Like the other text methods, returns the input as it is for both key types.
     */
    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
