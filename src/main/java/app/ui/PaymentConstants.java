/*
 * Holds two flags that are always false, and two strings built once in the static initializer.
 * Each string comes from a character loop with keys from PcgRandom and DispatchSeed.get().
 */
package app.ui;

public final class PaymentConstants {

    public static final boolean debugMode = false;
    public static final boolean logEnabled = false;

    public static final String tokenName;
    public static final String tokenValue;

    static {
        int seedMask = PcgRandom.seedInt() ^ 0xa7935f16;
        int valueKey = DispatchSeed.get();
        // (a | b) & (~a | ~b) is a XOR, cut to 16 bits.
        short keyBase = (short) ((valueKey | seedMask) & (~valueKey | ~seedMask));
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // The carry loop adds keyBase to itself, so sum is 2 * keyBase.
            int sum = keyBase;
            int carry = keyBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset = sum + keyBase, which is 3 * keyBase. For example, keyBase 5 gives sum 10
            // and offset 15.
            int offset = (sum & keyBase) + (sum | keyBase);
            // Subtracts offset + index, so the shift grows by one per character. With offset 15,
            // index 2 subtracts 17.
            codes[index] = mapper.fromCode(code - ((offset & index) + (offset | index)));
            // Adds 1 to index.
            index = (index & 1) + (index | 1);
        }
        tokenName = new String(codes, 0, index);
        int wordMask = (~649090430 & 0x9692226 | ~157884966 & 0x26b0557e) ^ 0x2fd96eca;
        int wordKey = DispatchSeed.get();
        short wordBase = (short) (~wordMask & wordKey | ~wordKey & wordMask);
        int[] valueCodes = new int["".length()];
        CharIterator valueIterator = new CharIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int ch = valueIterator.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // offset = 2 * wordBase + valueIndex. This character is shifted upward, while the
            // first loop shifts downward.
            int offset = (wordBase & wordBase) + (wordBase | wordBase) + valueIndex;
            valueCodes[valueIndex] = mapper.fromCode((offset & code) + (offset | code));
            // The carry loop adds 1 to valueIndex.
            int carry = 1;
            while (carry != 0) {
                int partial = valueIndex ^ carry;
                carry = (valueIndex & carry) << 1;
                valueIndex = partial;
            }
        }
        tokenValue = new String(valueCodes, 0, valueIndex);
    }

}
