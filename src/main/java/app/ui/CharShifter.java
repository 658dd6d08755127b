/*
 * Pairs a single shared instance of identity int conversions with static string and int helpers.
 * Each instance method returns its argument, so pairs such as encode and decode or toShift and
 * fromShift round-trip any int, including negatives. The static factories forChar, forCode,
 * forCodePoint and of return that same instance for every argument. The static string methods
 * decode, decodePair, shift, shiftBack, shiftForward and unmask return text unchanged, so shift
 * followed by shiftBack is also the identity. xor is the only method that computes a new value.
 */
package app.ui;

public final class CharShifter {
    /**
     * Built at class load and returned by each static factory, so callers never get a second
     * instance.
     */
    private static final CharShifter INSTANCE = new CharShifter();

    public int decode(int value) {
        return value;
    }

    public int decodeValue(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeValue(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromKey(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromShift(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toKey(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toShift(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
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

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static CharShifter forChar(int value) {
        return INSTANCE;
    }

    public static CharShifter forCode(int value) {
        return INSTANCE;
    }

    public static CharShifter forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharShifter of(int value) {
        return INSTANCE;
    }

    /**
     * Both keys are ignored: shift(s, 1, 2) and shift(s, 9, 9) return the same s.
     */
    public static String shift(String text, int key1, int key2) {
        return text;
    }

    public static String shift(String text, short key1, short key2) {
        return text;
    }

    public static String shiftBack(String text, int key1, int key2) {
        return text;
    }

    public static String shiftBack(String text, short key1, short key2) {
        return text;
    }

    public static String shiftForward(String text, int key1, int key2) {
        return text;
    }

    public static String shiftForward(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    /**
     * Bitwise XOR: xor(12, 10) gives 6 (1100 ^ 1010 = 0110), and xor(xor(a, b), b) gives back a.
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
