/*
 * Abstract per-character codec used by the string-building loops in this package. forCode picks
 * one of three shared instances from the bits of a code point, and each instance supplies test,
 * measure, transform and width. Every concrete instance helper returns its argument unchanged, and
 * every static String helper returns the text unchanged. The static lookup helpers delegate to
 * forCode, getStrategy returns its int argument, and getShift, seed and value return one shared
 * constant.
 */
package app.ui;

public abstract class ShiftStrategy {
    /**
     * Selected when the code point is non-zero and matches neither mask tested in forCode.
     */
    public static final ShiftStrategy first = new AsciiRange();
    /**
     * Selected for zero, and for code points with a 0x780 bit set that did not match the first
     * mask.
     */
    public static final ShiftStrategy second = new ShiftCodec();
    /**
     * Selected whenever the first mask test in forCode matches.
     */
    public static final ShiftStrategy third = new DefaultCharCodec();

    public abstract boolean test(int i);

    /**
     * Callers pass a code point and do arithmetic on the returned number.
     */
    public abstract int measure(int i);

    /**
     * Callers store the result as a code point of the string being built.
     */
    public abstract int transform(int i);

    public abstract int width();

    public static ShiftStrategy forCode(int codePoint) {
        // Zero is checked first because neither mask would match it, so it would otherwise fall
        // through to first.
        if (codePoint == 0) {
            return second;
        }
        // Any overlap with this mask built from literals selects third. This test runs before the
        // 0x780 test, so it takes priority.
        if (((~529466068 & 0x1f8ffad4 | ~529529556 & 0x1f8f02d4) & codePoint) != 0) {
            return third;
        }
        // 0x780 covers bits 7 to 10 (0x80, 0x100, 0x200, 0x400).
        if ((codePoint & 0x780) != 0) {
            return second;
        }
        return first;
    }

    /**
     * Identity mapping; the helpers below behave the same unless a subclass overrides them.
     */
    public int apply(int value) {
        return value;
    }

    public int charAt(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToCode(int value) {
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

    public int codeOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }

    public int codeToChar(int value) {
        return value;
    }

    public int convert(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int emit(int value) {
        return value;
    }

    public int encode(int value) {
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

    public int fromShift(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getBasePoint(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int inverse(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int onClose(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int readCode(int value) {
        return value;
    }

    public int readValue(int value) {
        return value;
    }

    public int render(int value) {
        return value;
    }

    public int restore(int value) {
        return value;
    }

    public int slide(int value) {
        return value;
    }

    public int subtract(int value) {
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

    public int toShift(int value) {
        return value;
    }

    public int toUpperCase(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int unApply(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int valueToChar(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public int writeCode(int value) {
        return value;
    }

    public int writeValue(int value) {
        return value;
    }

    /**
     * Returns text as given whatever the key; the other static String helpers behave the same way.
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

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String deterministicCrypt(String text, int key1, int key2) {
        return text;
    }

    public static String deterministicCrypt(String text, short key1, short key2) {
        return text;
    }

    /**
     * Alias for forCode, as are the other static strategy lookups below.
     */
    public static ShiftStrategy forCP(int value) {
        return forCode(value);
    }

    public static ShiftStrategy forChar(int value) {
        return forCode(value);
    }

    public static ShiftStrategy forCodePoint(int value) {
        return forCode(value);
    }

    public static ShiftStrategy forWhat(int value) {
        return forCode(value);
    }

    public static ShiftStrategy getForId(int value) {
        return forCode(value);
    }

    /**
     * getShift, seed and value all return this same constant.
     */
    public static int getShift() {
        return 0x586ca62b;
    }

    /**
     * Returns its argument, not a strategy.
     */
    public static int getStrategy(int value) {
        return value;
    }

    public static ShiftStrategy getStrategyByCharValue(int value) {
        return forCode(value);
    }

    public static ShiftStrategy of(int value) {
        return forCode(value);
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
