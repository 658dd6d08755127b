/*
 * Builds two string constants in the static initializer, each from a source string turned into
 * code points. Each character is picked a ShiftStrategy, run through measure, combined with a
 * seed-derived base and a value that grows with position, then passed to transform.
 */
package app.ui;

/**
 * 정적 초기화 시 복원되는 문자열 상수.
 */
public final class StringConstants9 {

    /**
     * Both flags are compile-time false, so branches testing them are compiled away.
     */
    public static final boolean DEBUG_MODE   = false;
    public static final boolean VERBOSE_MODE = false;

    public static final String PRIMARY_TEXT;

    public static final String SECONDARY_TEXT;

    static {
        // (a | b) & (~a | ~b) is a XOR b, so mask is the XOR of the two literals; the same pattern
        // recurs below.
        int mask = (0xc3bfbcd | 0x5e069f29) & (~205257677 | ~1577492265);
        int firstKey = ~1379729433 & mask | ~mask & 0x523d0019;
        int secondKey = (0x2376b87 | 0x2375a43) & (~37186439 | ~37182019);
        int seed = SaltSeed.value();
        // base is SaltSeed.value() XOR firstKey, cut to 16 bits.
        short base = (short) (~firstKey & seed | ~seed & firstKey);
        int seed2 = SaltSeed.value();
        short shift = (short) (~secondKey & seed2 | ~seed2 & secondKey);
        // The code array is sized by the source string length, one slot per char read.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // 비트 연산으로 base + index를 계산한다
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is transform(measure(ch) - (base + index) + shift).
            codes[index] = strategy.transform(measured - sum + shift);
            index++;
        }
        // Only the first index entries are used, matching the characters actually read.
        PRIMARY_TEXT = new String(codes, 0, index);

        int mask2 = (0x11de7861 | 0x11de3cd6) & (~299792481 | ~299777238);
        int seed3 = MaskSeed.value();
        // base2 is MaskSeed.value() XOR mask2, cut to 16 bits.
        short base2 = (short) ((seed3 | mask2) & (~seed3 | ~mask2));
        short step = (short) (MaskSeed.value() ^ (~1085083863 & 0x40ad4610 | ~1085097488 & 0x40ad10d7));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int scaled = index2 * step;
            // sum is index2 * step XOR base2, so each position gets its own offset.
            int sum = (scaled | base2) & (~scaled | ~base2);
            // 비트 연산으로 sum + measured를 계산한다
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            // The carry loop has added measured into sum, so transform receives (index2 * step XOR
            // base2) + measured.
            codes2[index2] = strategy.transform(sum);
            index2++;
        }
        SECONDARY_TEXT = new String(codes2, 0, index2);
    }
}
