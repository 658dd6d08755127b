/*
 * Holds two build flags, both false, and two strings built once in the static initializer from
 * seed values. The prefix comes from ByteUtils2. The suffix is built locally by shifting each code
 * point's code by a key that depends on its index, then adding an offset.
 */
package app.ui;

public final class AppConstants7 {
    public static final boolean RELEASE_MODE = false;
    public static final boolean DEBUG_ENABLED = false;
    public static final String ENCODED_PREFIX;
    public static final String ENCODED_SUFFIX;

    static {
        int prefixMask = 0x4cbb9155 ^ 0xb3443935;
        int prefixSeed = MersenneRandom.nextInt();
        ENCODED_PREFIX = ByteUtils2.decodeWithShift("",
                (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask));
        int firstSeed = SeedProviderT.seed();
        int firstKey = ~-2098061888 & firstSeed | ~firstSeed & 0x82f21dc0;
        int secondSeed = SeedGenerator.getCachedInt();
        int secondMask = ~-767298713 & 0x3291c5b0 | ~848414128 & 0xd243f367;
        // (~m & s) | (~s & m) equals m ^ s, so secondKey is secondMask XOR secondSeed.
        int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int shiftSeed = RegisterBank.computeIntHash();
        // shift is shiftSeed ^ firstKey and offset is offsetSeed ^ secondKey, each cut to 16 bits;
        // computeIntHash is called separately for each.
        short shift = (short) ((shiftSeed | firstKey) & (~shiftSeed | ~firstKey));
        int offsetSeed = RegisterBank.computeIntHash();
        short offset = (short) ((offsetSeed | secondKey) & (~offsetSeed | ~secondKey));
        // decode the protected text code point by code point
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (shift & index) + (shift | index) is shift + index, so each code becomes code -
            // (shift + index) + offset; with shift 4 and offset 1, a code of 20 at index 3 becomes
            // 14.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)) + offset);
            index++;
        }
        ENCODED_SUFFIX = new String(codes, 0, index);
    }
}
