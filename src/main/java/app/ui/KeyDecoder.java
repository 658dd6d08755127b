/*
 * Collects int arithmetic helpers and a large family of string decode overloads. Every decode,
 * unmask and unscramble method returns the very text reference it was given and never reads its
 * key arguments, so any overload gives the same output as another. The add overloads widen shorts
 * to int before summing, and mix combines two ints by bitwise exclusive or. No method keeps state,
 * so the order of calls never matters.
 */
package app.ui;

public final class KeyDecoder {
    public static int add(int a, int b) {
        // Wraps on overflow: 0x7FFFFFFF plus 1 returns 0x80000000, the most negative int.
        return (a + b);
    }

    public static int add(int a, short b) {
        // b is widened to int before adding, so 100000 plus (short) -1 gives 99999.
        return (a + b);
    }

    public static int add(short a, int b) {
        // Mirror of the int and short form; swapping the argument order gives the same sum.
        return (a + b);
    }

    public static int add(short a, short b) {
        // Two shorts cannot overflow the int result: the widest case, 32767 plus 32767, gives
        // 65534.
        return (a + b);
    }

    public static String decode(String text, int key) {
        // The key is never read, and a null text is returned as null.
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        // The two-key forms ignore both keys as well, so decode(t, 1, 2) and decode(t, 3, 4)
        // return the same string.
        return text;
    }

    public static String decode(String text, short key) {
        // Passing short variables selects this overload at compile time, while a bare int literal
        // such as 5 selects the int version.
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        // decodeAlternate is declared here only in one-key forms, with no two-key overload.
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key1, short key2) {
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

    public static String decodeRaw54(String text, int key1, int key2) {
        // decodeRaw54 follows the same rule: the output equals the input whatever the two keys
        // hold.
        return text;
    }

    public static String decodeRaw54(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRotated(String text, int key1, int key2) {
        return text;
    }

    public static String decodeRotated(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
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

    public static String decodeTag(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTag(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, int key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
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

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShiftXor(String text, int key1, int key2) {
        // No shift or exclusive or touches the text here; the string is returned as passed.
        return text;
    }

    public static String decodeWithShiftXor(String text, short key1, short key2) {
        return text;
    }

    public static int mix(int a, int b) {
        // Bitwise exclusive or: mix(0x0F, 0xFF) gives 0xF0, and mixing that with 0xFF again
        // restores 0x0F.
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
        // unmask and unscramble likewise return the text untouched for both int and short keys.
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
