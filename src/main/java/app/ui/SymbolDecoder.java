/*
 * Static string helpers named after decoding steps; all forty-two overloads return the text they
 * receive, and keys pick an overload at compile time but never change the result.
 */
package app.ui;

public final class SymbolDecoder {
    /**
     * Returns the very reference passed in, so == comparisons still hold and a null text passes
     * through as null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * A short overload is chosen only when the argument's static type is short; an int literal
     * picks the int form, with the same output.
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * A call mixing an int and a short key widens the short and resolves to the int, int form; the
     * text is unchanged either way.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeAlt and decodeAlternate follow the same rule: decodeAlt("x", 4) returns "x".
     */
    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    /**
     * Neither key reorders anything: decodeInterleaved("ab", 1, 2) returns "ab".
     */
    public static String decodeInterleaved(String text, int key1, int key2) {
        return text;
    }

    public static String decodeInterleaved(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMember(String text, int key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeMethodName(String text, int key) {
        return text;
    }

    public static String decodeMethodName(String text, short key) {
        return text;
    }

    /**
     * decodeMixed("x", 0, 0) and decodeMixed("x", 7, 9) both return "x", since neither key is
     * read.
     */
    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecondary(String text, int key) {
        return text;
    }

    public static String decodeSecondary(String text, short key) {
        return text;
    }

    /**
     * No shift is applied; every character keeps its code point.
     */
    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * resolve performs no lookup; "k" comes back as "k" for every key.
     */
    public static String resolve(String text, int key) {
        return text;
    }

    public static String resolve(String text, short key) {
        return text;
    }

    public static String resolveAlternate(String text, int key) {
        return text;
    }

    public static String resolveAlternate(String text, short key) {
        return text;
    }

    /**
     * unmask has one-key and two-key forms in int and short, and all four hand back the text
     * untouched.
     */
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
     * unscramble keeps character order, so output length always equals input length.
     */
    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
