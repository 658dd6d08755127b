/*
 * Holds two build flags, both false, and two text constants that the static initializer builds
 * when the class loads. Each text is built by walking a source string one character at a time and
 * shifting that character's mapped index by a key. The key comes from seed values and the
 * character's position, and the shifted codes are collected into a new string.
 */
package app.ui;

public final class ConfigConstants5 {
    public static final boolean testMode = false;
    public static final boolean debugMode = false;
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    // Both strings are decoded when the class is loaded
    static {
        int mask = (0x43bcbc60 | 0x43bc82d5) & (~1136442464 | ~1136427733);
        int seed = QuaternarySeed.value();
        // ~mask & seed | ~seed & mask is seed XOR mask, truncated to 16 bits to form the key.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // The output code is the character's index plus (key XOR position), mapped back
            // through the same mapper, so equal characters at different positions give different
            // codes.
            codes[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(ch));
            // adds one by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // length counts the codes written, so the string holds exactly the characters produced.
        PRIMARY_TEXT = new String(codes, 0, length);

        int seed2 = QuaternarySeed.value();
        int mask2 = (seed2 | 0x58bf663d) & (~seed2 | ~1488938557);
        int seed3 = QuinarySeed.value();
        // (a | b) & (~a | ~b) equals a XOR b, so this key is seed3 XOR mask2 cut to a short.
        short key2 = (short) ((seed3 | mask2) & (~seed3 | ~mask2));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharMapper mapper = CharMapper.of(ch);
            int index = mapper.toIndex(ch);
            short tableKey = KeyTable.VALUES[length2 % KeyTable.VALUES.length];
            // (k & k) + (k | k) is 2k, and the carry loop below adds the position, so offset ends
            // as 2 * key2 + length2.
            int offset = (key2 & key2) + (key2 | key2);
            int addend = length2;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // The key-table entry, chosen by position and cycling through the table, is XORed with
            // the offset; (m & i) + (m | i) equals m + i, so the index is shifted by that mixed
            // value.
            int mixed = tableKey ^ offset;
            codes2[length2] = mapper.fromIndex((mixed & index) + (mixed | index));
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        SECONDARY_TEXT = new String(codes2, 0, length2);
    }
}
