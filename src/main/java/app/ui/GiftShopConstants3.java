/*
 * Holds fixed gift-shop settings: two flags set to false and two strings built when the class
 * initializes. ENABLED and DEBUG are compile-time constants, so the compiler copies false into the
 * code that reads them, and changing them requires recompiling that code. PREFIX comes from
 * PayloadParser.transformStringWithTable, keyed by a SeedProvider3 hash XORed with a constant.
 * SUFFIX is built here one code point at a time.
 */
package app.ui;

public final class GiftShopConstants3 {
    public static final boolean ENABLED = false;
    public static final boolean DEBUG = false;
    public static final String PREFIX;
    public static final String SUFFIX;

    static {
        int mask = (0x383e786d | 0x74200a16) & (~943618157 | ~1948256790);
        int key = ~-1277050180 & mask | ~mask & 0xb3e1c2bc;
        int seed = SeedProvider3.computeIntHash();
        PREFIX = PayloadParser.transformStringWithTable("", (short) (~key & seed | ~seed & key));
        int seed1 = SeedProvider3.computeIntHash();
        int mask1 = 0x617871a0 ^ 0x1c759f30;
        int key1 = (seed1 | mask1) & (~seed1 | ~mask1);
        short base = (short) (SeedProvider3.computeIntHash() ^ (0x640f13ab | 0x640f5d86) & (~1678709675 | ~1678728582));
        int seed2 = SeedProvider3.computeIntHash();
        short step = (short) ((seed2 | key1) & (~seed2 | ~key1));
        // decode the obfuscated text
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // offset is base + index, since (a & b) + (a | b) equals a + b; each code is value +
            // offset - step.
            int offset = (base & index) + (base | index);
            codes[index] = mapper.fromValue((offset & value) + (offset | value) - step);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        SUFFIX = new String(codes, 0, index);
    }
}
