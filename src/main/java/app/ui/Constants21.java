/*
 * Holds two fixed debug flags and two strings that the static initializer computes once. It builds
 * each string by walking a literal one code point at a time with CharIterator and converting it
 * through CodePointMapper. Each code is shifted by an offset that comes from a 16-bit key and the
 * position, then mapped back.
 */
package app.ui;

public final class Constants21 {
    public static final boolean ENABLE_DEBUG_LOG = false;
    public static final boolean ENABLE_TRACE_LOG = false;
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = (0x56a93327 | 0x70450acf) & (~1453929255 | ~1883572943);
        // This expression is the XOR of seed and mask, written with and, or and not.
        int firstKey = ~mask & seed | ~seed & mask;
        int seed2 = SeedValue.get();
        short key = (short) (~firstKey & seed2 | ~seed2 & firstKey);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int code = mapper.toCode(ch);
            // (key & key) + (key | key) equals 2*key, and the KeyTable entries repeat in a cycle
            // because the index is taken modulo the table length.
            codes[index] = mapper.fromCode((KeyTable.entries[index % KeyTable.entries.length] ^ (key & key) + (key | key) + index) + code);
            index++;
        }
        PRIMARY_TEXT = new String(codes, 0, index);
        int mask2 = ~2037686762 & 0x7974ad22 | ~2037689634 & 0x7974a1ea;
        int seed3 = SeedProvider3.computeIntHash();
        short key2 = (short) (~mask2 & seed3 | ~seed3 & mask2);
        int[] codes2 = new int["OCKEBUH".length()];
        CharIterator iterator2 = new CharIterator("OCKEBUH");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int ch = iterator2.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int code = mapper.toCode(ch);
            // The offset starts at 2*key2, and the inner loop adds index2 to it by xor and carry.
            // For example, an offset of 5 with index2 3 goes 6 carry 2, then 4 carry 4, then 0
            // carry 8, giving 8.
            int offset = (key2 & key2) + (key2 | key2);
            int step = index2;
            while (step != 0) {
                int sum = offset ^ step;
                step = (offset & step) << 1;
                offset = sum;
            }
            codes2[index2] = mapper.fromCode(code - offset);
            // Adds 1 to index2 with the same carry loop, so index2 ends equal to the code point
            // count passed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        SECONDARY_TEXT = new String(codes2, 0, index2);
    }
}
