/*
 * Holds two boolean flags that are both false, and two strings built once in static initializers.
 * Each initializer reads one code point at a time from a source string, applies a shift derived
 * from seeds and the index, and joins the results.
 */
package app.ui;

public final class Constants15 {

    public static final boolean releaseFlag = false;

    public static final boolean debugFlag = false;

    public static final String primaryText;
    public static final String secondaryText;

    // 첫 번째 문자열 복원
    static {
        int randomSeed = SecureSeed.randomInt();
        // (a | b) & (~a | ~b) is a xor b, so primaryMask is the random seed xor a fixed constant.
        int primaryMask = (randomSeed | 0x526adc00) & (~randomSeed | ~1382734848);
        int providerSeed = SeedProviderT.getValue();
        // (~c & p) | (~p & c) is also xor, so secondaryMask is the provider value xor 0xe0d22a2a.
        int secondaryMask = ~-523097558 & providerSeed | ~providerSeed & 0xe0d22a2a;
        int firstValue = SeedProviderT.getValue();
        // Each key is a fresh provider value xor its mask, truncated to 16 bits.
        short firstKey = (short) ((firstValue | primaryMask) & (~firstValue | ~primaryMask));
        int secondValue = SeedProviderT.getValue();
        short secondKey = (short) ((secondValue | secondaryMask) & (~secondValue | ~secondaryMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // (k & i) + (k | i) equals k + i. Each offset is therefore reduced by firstKey plus
            // the index, then by secondKey.
            codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - ((firstKey & length) + (firstKey | length)) - secondKey);
            // This carry loop adds 1 to length using bitwise steps. For example, length 3 becomes
            // 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        primaryText = new String(codes, 0, length);
    }


    // 두 번째 문자열 복원
    static {
        // The two constants are xored first, and the cached seed is then xored with that result.
        int seedKey = SeedGenerator.getCachedInt() ^ (0x7cf96ba5 ^ 0x244617bd);
        short key = (short) (SecureSeed.randomInt() ^ seedKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // (~i & k) | (~k & i) is the index xor key, and that value is added to the code
            // point's offset.
            codes[length] = shifter.fromOffset((~length & key | ~key & length) + shifter.toOffset(codePoint));
            length++;
        }
        secondaryText = new String(codes, 0, length);
    }
}
