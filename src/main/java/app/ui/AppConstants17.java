/*
 * Builds two static text constants, textValue and textAlt, once when the class initialises, and
 * fixes DEBUG and TRACE to false. Each text comes from a literal and a pair of short keys mixed
 * from KeyProvider and RandomGenerator values with constants. textValue is assembled code point by
 * code point here, while textAlt comes from StringDecoder2.decodeWithKeyA.
 */
package app.ui;

public final class AppConstants17 {
    public static final boolean DEBUG = false;
    public static final String textValue;
    public static final boolean TRACE = false;
    public static final String textAlt;

    static {
        int seed = RandomGenerator.getSeedInt();
        int mask = ~781996870 & 0x6780b2c2 | ~1736487618 & 0x2e9c5346;
        // (a | b) & (~a | ~b) is the bitwise XOR of seed and mask, written without the ^ operator.
        int key = (seed | mask) & (~seed | ~mask);
        int key2 = 0x24d93377 ^ 0x24d925a0;
        int provided = KeyProvider.get();
        short base = (short) ((provided | key) & (~provided | ~key));
        int provided2 = KeyProvider.get();
        short offset = (short) (~key2 & provided2 | ~provided2 & key2);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int sum = codec.toCode(c) - (base + i);
            int carry = offset;
            // Adds offset to sum by repeated XOR and shifted-carry steps. For example, sum 5 with
            // carry 3 gives 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, ending at 8, which
            // is 5 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.fromCode(sum);
            int inc = 1;
            // Increments i by one with the same carry loop; i also counts the code points written,
            // so it is the length passed to the String constructor.
            while (inc != 0) {
                int next = i ^ inc;
                inc = (i & inc) << 1;
                i = next;
            }
        }
        textValue = new String(codes, 0, i);
        int mask2 = (0x3b26524f | 0xc4d987a3) & (~992367183 | ~-992376925);
        int provided3 = KeyProvider.get();
        int mask3 = 0x7ef84265 ^ 0x2c92de55;
        int key3 = (provided3 | mask3) & (~provided3 | ~mask3);
        int seed2 = RandomGenerator.getSeedInt();
        int seed3 = RandomGenerator.getSeedInt();
        textAlt = StringDecoder2.decodeWithKeyA("", (short) (~mask2 & seed2 | ~seed2 & mask2), (short) (~key3 & seed3 | ~seed3 & key3));
    }
}
