/*
 * Overloaded static String helpers taking one or two int or short keys, plus one int mix. Every
 * String method returns its text argument as the same reference, whatever the keys. Results
 * therefore do not depend on which overload or which key values a caller picks. mix is the only
 * method that computes anything.
 */
package app.ui;

public final class PairDecoder {
    /**
     * The result equals text for any key: decode("abc", 7) returns "abc".
     */
    public static String decode(String text, int key) {
        return text;
    }

    /**
     * Two int arguments, including plain int literals, resolve to this form. decode("ab", 1, 2)
     * returns the same "ab" object.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * A call with an int key first and a short key second resolves here, because this form is more
     * specific than (int, int).
     */
    public static String decode(String text, int key1, short key2) {
        return text;
    }

    /**
     * A single short key picks this overload. An int argument cannot narrow to short in a call, so
     * it goes to decode(String, int).
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Only two short keys select this form. A short followed by an int widens to the (int, int)
     * overload, because no (short, int) decode exists.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeAlternate and decodeAlternating are separate methods with identical behavior: both
     * hand back text and ignore both keys.
     */
    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternating(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternating(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeClassName, decodeName and decodeTypeName all return text as given, so a null argument
     * yields null.
     */
    public static String decodeClassName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeClassName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFirst(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFirst(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeIndexed does not index into text; the full string comes back unchanged.
     */
    public static String decodeIndexed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeIndexed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeInterleaved(String text, int key1, int key2) {
        return text;
    }

    public static String decodeInterleaved(String text, short key1, short key2) {
        return text;
    }

    /**
     * One-key decodeMasked. An int key lands here, and a short key lands in the short overload
     * below.
     */
    public static String decodeMasked(String text, int key) {
        return text;
    }

    /**
     * Two-key decodeMasked acts exactly as the one-key form, so adding a second key changes
     * nothing.
     */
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

    /**
     * decodePair, decodeFirst and decodeSecond each return the whole text rather than part of it.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSecond(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSecond(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTypeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTypeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    /**
     * Arity alone decides between the one-key and two-key decodeWithKey forms; the key type then
     * picks int or short. All four return text.
     */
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

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * Two ints select this decodeWithOffset. Nothing in text is shifted; decodeWithOffset("abc",
     * 3, 4) still returns "abc".
     */
    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    /**
     * A short then an int resolves here rather than widening to (int, int), since this overload is
     * more specific.
     */
    public static String decodeWithOffset(String text, short key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    /**
     * XOR of the two ints. Applying it twice with the same b restores a: mix(mix(9, 5), 5) = 9.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String reveal(String text, int key1, int key2) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmaskPair and unscramble return text unchanged for any int or short key pair.
     */
    public static String unmaskPair(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
