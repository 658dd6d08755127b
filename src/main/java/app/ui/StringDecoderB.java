/*
 * A broad set of decode, unmask and unscramble helpers, each pairing an int and a short overload.
 * Every one returns the exact text reference it was handed and reads none of its one or two keys.
 * No state is kept and nothing depends on call order, so helpers with the same argument shape give
 * identical results.
 */
package app.ui;

public final class StringDecoderB {
    /**
     * With one key, an int literal call such as decode(s, 7) resolves here, and the result is s
     * itself.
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

    /**
     * decodeKeyed and decodePair take two keys and return text: decodePair("x", 1, 2) returns "x".
     */
    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeString exists for both one and two keys, and every arity returns text without touching
     * the keys.
     */
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKeyB(String text, short key1, short key2) {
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

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * The keys are not combined with the text, so decodeWithMask(s, -1, -1) still returns s.
     */
    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * transformAndDecode applies no transform either: the returned string is the argument itself,
     * so both equals and == hold against it.
     */
    public static String transformAndDecode(String text, int key1, int key2) {
        return text;
    }

    public static String transformAndDecode(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * A null text flows through unscramble and comes back as null, with no exception.
     */
    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
