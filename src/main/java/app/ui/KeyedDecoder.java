/*
 * Static String-to-String methods take one or two int or short keys and return the given text
 * unchanged. Three mix overloads return the XOR of two values. No method holds state or calls
 * another, so calls can come in any order and from any thread. A null text comes back as null and
 * an empty one as empty.
 */
package app.ui;

public final class KeyedDecoder {
    /**
     * Returns the same reference it was given, not a copy, and never reads key.
     */
    public static String decode(String text, int key) {
        return text;
    }

    /**
     * Neither key1 nor key2 is read; the result is the text argument itself.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * A short variable or cast argument selects this overload, while a plain int literal such as 5
     * selects decode(String, int). Both return text as is, so the choice never changes the result.
     */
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

    /**
     * Accepts only a String, and returns it unchanged whatever the two keys are.
     */
    public static String decodeArrayOrString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeArrayOrString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    /**
     * The four decodeText overloads differ only in the static types and number of keys, and all
     * give back text untouched.
     */
    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * XOR is its own inverse, so mix(mix(a, b), b) gives a back. For example, mix(6, 3) = 5 and
     * mix(5, 3) = 6.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * b is sign-extended to int before the XOR, so a negative short also flips the upper 16 bits
     * of a. For example, mix(0, (short) -1) = -1 (0xFFFFFFFF), not 0xFFFF.
     */
    public static int mix(int a, short b) {
        return (a ^ b);
    }

    /**
     * Both shorts are sign-extended and the int result is returned without narrowing. It still
     * always fits short range, because both upper halves are copies of bit 15. For example,
     * mix((short) -1, (short) 1) = -2.
     */
    public static int mix(short a, short b) {
        return (a ^ b);
    }

    /**
     * Like every String method here, it leaves the characters alone; for example, unmask("ab", 7)
     * returns "ab".
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * The one-key and two-key unscramble overloads, int or short, all return text as given.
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
}
