/*
 * Holds two fixed false flags and two strings built by a static initializer at class load from
 * seed values and key arithmetic on each character. The first string comes from
 * MixedStringDecoder, given two derived shorts. The second is rebuilt here one code point at a
 * time. Both therefore depend on the seed classes returning the same values on every run.
 */
package app.ui;

public final class AppConstants {
    public static final boolean isDebug = false;
    public static final boolean isTest = false;
    public static final String configKey;
    public static final String configValue;

    static {
        int seed = XorSeed.get();
        int mask = 0x35fb424a ^ 0x2ad6a979;
        // Equivalent to seed ^ mask, written with AND, OR and NOT; the later key expressions use
        // the same pattern.
        int key = ~mask & seed | ~seed & mask;
        int key1 = 0x575f2b9f ^ 0x6f41d8a8 ^ 0x381ea56d;
        int seed1 = MaskSeed.get();
        int seed2 = MaskSeed.get();
        configKey = MixedStringDecoder.decode("", (short) (~key & seed1 | ~seed1 & key),
                (short) (~key1 & seed2 | ~seed2 & key1));
        int seed3 = MaskSeed.get();
        int mask1 = ~-130878929 & 0x5f7247d4 | ~1601325012 & 0xf832f22f;
        int key2 = (seed3 | mask1) & (~seed3 | ~mask1);
        int mask2 = (0x351c527f | 0x48124a30) & (~891048575 | ~1209158192);
        int seed4 = StepSeed.get();
        short base = (short) ((seed4 | key2) & (~seed4 | ~key2));
        short step = (short) (StepSeed.get() ^ (~-2098076037 & mask2 | ~mask2 & 0x82f1e67b));
        // Decodes the stored string
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // shift grows by step at each position, starting from base.
            int shift = index * step + base;
            // Each output code is the input code minus (shift XOR tableKey), where tableKey cycles
            // through KeyTable.keys by index modulo its length.
            codes[index] = codec.fromCode(value - (~shift & tableKey | ~tableKey & shift));
            int increment = 1;
            // Adds one to index with XOR and carry: for index 3 it passes through 2 and 0 before
            // ending at 4, so after the loop index also counts the decoded code points.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        configValue = new String(codes, 0, index);
    }
}
