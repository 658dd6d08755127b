/*
 * One shared instance with many int methods, each of which returns its argument unchanged, plus
 * static helpers. The static lookups that return a CharCodec ignore their argument and return that
 * instance. The other static int methods, except combine and computeIndexMask, return the int they
 * are given. The static String methods return text unchanged whatever keys are passed.
 */
package app.ui;

public final class CharCodec {
    /**
     * Created once at class initialization and returned by every static lookup. The class has no
     * instance fields, so callers cannot tell one lookup's result from another's.
     */
    private static final CharCodec INSTANCE = new CharCodec();

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToInt(int value) {
        return value;
    }

    public int charToValue(int value) {
        return value;
    }

    public int charValue(int value) {
        return value;
    }

    public int codeFor(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }

    public int codepointOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeValue(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeChar(int value) {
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

    public int fromInt(int value) {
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

    public int fromValue(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int getValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int ordinalOf(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    /**
     * Despite their names, stripBrackets and wrapInBrackets take and return an int and leave it
     * unchanged; no characters are added or removed.
     */
    public int stripBrackets(int value) {
        return value;
    }

    public int subFrom(int value) {
        return value;
    }

    public int toChar(int value) {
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

    public int toInt(int value) {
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

    public int toValue(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public int valueToChar(int value) {
        return value;
    }

    public int wrapInBrackets(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public static int Ke(int value) {
        return value;
    }

    public static int combine(int a, int b) {
        // Wraps on overflow like any int addition: combine(Integer.MAX_VALUE, 1) gives
        // Integer.MIN_VALUE.
        return (a + b);
    }

    public static int computeIndexMask() {
        // Returns the same fixed constant on every call; it takes no input and reads no state.
        return 0x586ca62b;
    }

    public static String decode(String text, int key) {
        // Each String overload, like decodeShifted and decodeWithKeys, returns text itself: the
        // keys are ignored, and a null text comes back null.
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

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static CharCodec forChar(int value) {
        return INSTANCE;
    }

    public static CharCodec forCode(int value) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharCodec get(int value) {
        return INSTANCE;
    }

    /**
     * Unlike forCode and get, returns its int argument rather than a CharCodec.
     */
    public static int getCodec(int value) {
        return value;
    }

    public static int lruHashMapProvider(int value) {
        return value;
    }

    public static CharCodec makeCharCodec(int value) {
        return INSTANCE;
    }

    public static CharCodec of(int value) {
        return INSTANCE;
    }

    public static int shift(int value) {
        return value;
    }
}
