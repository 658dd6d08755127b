/*
 * Builds seven string constants once, when the class initialises, each in its own block. A block
 * derives one or two 16-bit keys from runtime value sources and fixed constants, then walks its
 * source text one code point at a time. It shifts each code point by a key that can depend on the
 * position and on a cycling ShortTable entry. The ShiftStrategy picked for each code point
 * measures it before the shift and transforms the shifted value back. TABLE_DECODED_TEXT alone
 * hands the whole walk to PayloadParser.transformStringWithTable.
 */
package app.ui;

/**
 * Decoded string constants.
 */
public class ResourceStrings {

    /**
     * Each constant is assigned exactly once in the static block, so it holds its final text only
     * after class initialisation finishes.
     */
    public static final String TABLE_KEYED_TEXT;
    public static final String DOUBLED_BASE_TEXT;
    public static final String INDEX_KEYED_TEXT;
    public static final String OFFSET_KEYED_TEXT;
    public static final String TABLE_DECODED_TEXT;
    public static final String SUMMED_KEY_TEXT;
    public static final String BASE_OFFSET_TEXT;

    static {
        {
            int seed = SeedProviderT.nextValue();
            // The form ~a&b | ~b&a equals a^b, so mask is the XOR of two constants and mixed is
            // mask^seed. For example, a=12 and b=10 give 2|4 = 6 = 12^10.
            int mask = ~1371133619 & 0x4e945358 | ~1318343512 & 0x51b9d6b3;
            int mixed = ~mask & seed | ~seed & mask;
            int strideMask = ~1310170495 & 0x4e1795d1 | ~1310168529 & 0x4e179d7f;
            int hash = RegisterBank.computeIntHash();
            // The short cast keeps the low 16 bits of hash^mixed, so base lies in -32768..32767.
            // stride is built the same way, using (h|m)&(~h|~m), which is also h^m.
            short base = (short) (~mixed & hash | ~hash & mixed);
            int strideHash = RegisterBank.computeIntHash();
            short stride = (short) ((strideHash | strideMask) & (~strideHash | ~strideMask));

            // The array is sized by the source length. new String(codePoints, 0, index) keeps only
            // the slots that the loop filled.
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // The modulo cycles through ShortTable and returns to entry 0 after the last one,
                // so a source longer than the table still finds a key.
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                // For example, index 3, stride 2 and base 100 give offset 106. The next line XORs
                // it with the table entry and subtracts the result from the measured value.
                int offset = index * stride + base;
                codePoints[index] = strategy.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
                index++;
            }
            TABLE_KEYED_TEXT = new String(codePoints, 0, index);
        }
        {
            int seed = SeedProviderT.nextValue();
            // mask is again the XOR of two constants, written as (a|b)&(~a|~b).
            int mask = (0x7193fbcd | 0x9141e37e) & (~1905523661 | ~-1857952898);
            int mixed = ~mask & seed | ~seed & mask;
            int strideSeed = SeedProviderT.nextValue();
            int strideMask = (0x3b30ba20 | 0xdbe2bf1e) & (~993049120 | ~-605896930);
            int baseSeed = SeedProviderT.nextValue();
            short base = (short) ((baseSeed | mixed) & (~baseSeed | ~mixed));
            // This block reads SeedProviderT four times: for seed, strideSeed, baseSeed and
            // stride.
            short stride = (short) (SeedProviderT.nextValue() ^ (~strideMask & strideSeed | ~strideSeed & strideMask));

            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                // adds base to itself by carry propagation
                int sum = base;
                // Trace with base 5: partial 0 and carry 10, then sum 10 and carry 0, giving
                // 2*base.
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // offset equals 2*base + index*stride.
                int offset = sum + index * stride;
                int key = ~offset & tableKey | ~tableKey & offset;
                // (k&m)+(k|m) equals k+m; for example, k=6 and m=3 give 2+7 = 9. So this block
                // adds its key, where the first block subtracts it.
                codePoints[index] = strategy.transform((key & measured) + (key | measured));
                // increments index by carry propagation
                int increment = 1;
                // Trace from index 3: index becomes 2, then 0, then 4 as the carry moves left and
                // clears.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            DOUBLED_BASE_TEXT = new String(codePoints, 0, index);
        }
        {
            int seed = SecureSeed.randomInt();
            // The key is the KeySource value XOR (seed XOR 0x526a9c74), cut to 16 bits.
            short key = (short) (KeySource.nextValue() ^ (seed | 0x526a9c74) & (~seed | ~1382718580));

            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                // The measured value loses key^index, so neighbouring positions get different
                // shifts even though they share one key.
                codePoints[index] = strategy.transform(strategy.measure(codePoint) - ((key | index) & (~key | ~index)));
                // (i&1)+(i|1) equals i+1; for example, 4 gives 0+5 = 5 and 5 gives 1+5 = 6.
                index = (index & 1) + (index | 1);
            }
            INDEX_KEYED_TEXT = new String(codePoints, 0, index);
        }
        {
            // mask is the XOR of two constants, and base is the cached value XOR mask.
            int mask = (0x77c8780d | 0x77c84259) & (~2009626637 | ~2009612889);
            int seed = SeedGenerator.getCachedInt();
            short base = (short) ((seed | mask) & (~seed | ~mask));
            short shift = (short) (SeedGenerator.getCachedInt() ^ (0x331bd6c0 ^ 0x331bb0ac));

            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // adds base and index by carry propagation
                int sum = base;
                // The loop leaves sum = base + index.
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The result is sum + measured + shift; for example, base 10, index 2, measured 65
                // and shift 1 give 78.
                codePoints[index] = strategy.transform((sum & measured) + (sum | measured) + shift);
                index = (index & 1) + (index | 1);
            }
            OFFSET_KEYED_TEXT = new String(codePoints, 0, index);
        }
        {
            int hash = KeyTable.getIntValue();
            int mask = ~-280074932 & 0x365dc945 | ~912116037 & 0xef4e654c;
            // mixed = hash ^ mask. The key passed to the parser is mixed ^ seed, cut to 16 bits.
            int mixed = (hash | mask) & (~hash | ~mask);
            int seed = PcgRandom.nextLong();
            TABLE_DECODED_TEXT = PayloadParser.transformStringWithTable("",
                    (short) ((seed | mixed) & (~seed | ~mixed)));
        }
        {
            // mask is the XOR of three constants. shiftMask mixes a SeedProviderT value with a
            // constant.
            int mask = (~78480532 & 0x7c2789f1 | ~2082966001 & 0x4ad8494) ^ 0x788a74b3;
            int shiftMask = SeedProviderT.nextValue() ^ 0x1f2dcd54;
            int seed = SecureSeed.randomInt();
            short base = (short) ((seed | mask) & (~seed | ~mask));
            int shiftSeed = SecureSeed.randomInt();
            short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));

            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // adds base, index and the measured value by carry propagation
                int sum = base;
                // The two loops leave sum = base + index + measured. For example, base 10, index 2
                // and measured 65 give 77, and shift 4 then gives 73.
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                codePoints[index] = strategy.transform(sum - shift);
                // increments index by carry propagation
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            SUMMED_KEY_TEXT = new String(codePoints, 0, index);
        }
        {
            // mask is the XOR of three constants, and base is seed ^ mask cut to 16 bits.
            int mask = (~1567068627 & 0xa20f0e0 | ~169930976 & 0x5d6791d3) ^ 0xa8b8954b;
            int seed = PcgRandom.nextLong();
            short base = (short) ((seed | mask) & (~seed | ~mask));

            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // adds base and index by carry propagation
                int sum = base;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The code point becomes measured - (base + index); for example, base 10, index 2
                // and measured 65 give 53.
                codePoints[index] = strategy.transform(measured - sum);
                index++;
            }
            BASE_OFFSET_TEXT = new String(codePoints, 0, index);
        }
    }
}
