/*
 * ShiftStrategy that maps character codes into a shifted range. transform folds a code into the
 * range 0 to 1920 by modulus 1921 and adds 127 to nonzero values, while measure subtracts 127
 * again. test accepts 0 and codes from 128 up to a seed-derived bound. The static helpers add,
 * XOR, or return their text argument unchanged.
 */
package app.ui;

/**
 * 문자 코드를 1921 주기로 접은 뒤 127만큼 이동시키는 변환 전략.
 */
public final class ShiftCodec extends ShiftStrategy {

    public static final int MODULUS = 1921;
    public static final int OFFSET = 127;
    public static final int LIMIT = 2048;

    @Override
    public int width() {
        int seed = RandomGenerator.getSeedInt();
        // Both constants here are equal, so this is seed XOR 0x491c8c4d.
        return ~1226607693 & seed | ~seed & 0x491c8c4d;
    }

    @Override
    public int transform(int code) {

        // Example: 2000 gives w = 79, and the return is 206.
        int w = code % MODULUS;
        // Zero is returned unshifted, so measure and transform keep 0 as 0.
        if (w == 0) {
            return 0;
        }
        if (w < 0) {
            // (w | m) + (w & m) equals w + m, so this adds 1921: for -5, w becomes 1916 and the
            // return is 2043.
            w = (w | 0x781) + (w & 0x781);
        }
        return w + OFFSET;
    }

    @Override
    public boolean test(int code) {
        // Negative codes always fail the test.
        if (code >= 0) {
            // 1~127 구간은 이 전략의 대상이 아니다
            if (code > 0 && code < 0x80) {
                return false;
            }
            // The upper bound is built from CipherSeed.value(), so it is fixed only for a given
            // seed.
            if (code < (CipherSeed.value() ^ 0x58bf689c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int measure(int code) {
        if (code == 0) {
            return 0;
        }

        // (code | m) + (code & m) equals code + m, and m is -127, so 206 becomes 79, reversing
        // transform's offset.
        return (code | 0xFFFFFF81) + (code & 0xFFFFFF81);
    }

    /**
     * The short overloads widen to int, so results use int arithmetic.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * Every decode, unmask, unscramble and unshift overload returns its text argument as is; the
     * key is not used.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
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

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * The mix overloads return the XOR of their two arguments, widened to int.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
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

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
