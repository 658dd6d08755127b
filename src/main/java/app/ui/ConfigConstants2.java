/*
 * Holds two flags that are always false, and two strings that the static initializer builds once,
 * when the class loads. Each string comes from its own character loop, with keys taken from
 * PcgRandom, KeyBank, TokenBank and DispatchSeed.
 */
package app.ui;

public final class ConfigConstants2 {

    public static final boolean verboseFlag = false;
    public static final boolean enabledFlag = false;

    public static final String keyName;
    public static final String keyValue;

    static {
        int seedMask = PcgRandom.seedInt() ^ 0xa793367d;
        int stepMask = KeyBank.value() ^ (~-369704657 & 0x4eb66db4 | ~1320578484 & 0xe9f6c12f);
        int tokenKey = TokenBank.value();
        // The form (~a & b | ~b & a) is a XOR, so keyBase is seedMask XOR tokenKey cut to 16 bits.
        short keyBase = (short) (~seedMask & tokenKey | ~tokenKey & seedMask);
        short keyStep = (short) (TokenBank.value() ^ stepMask);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // The start value is (index * keyStep) XOR keyBase. The inner loop then adds the
            // character code to it using XOR and carry instead of +. For example, sum 6 and code 3
            // give 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
            int sum = index * keyStep ^ keyBase;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromCode(sum);
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // index counts the characters written, so the string holds exactly that many code points.
        keyName = new String(codes, 0, index);
        int wordKey = DispatchSeed.value();
        int baseMask = ~1382718609 & wordKey | ~wordKey & 0x526a9c91;
        int stepKey = TokenBank.value();
        int valueStepMask = ~-523101440 & stepKey | ~stepKey & 0xe0d21b00;
        int baseValueKey = DispatchSeed.value();
        short valueBase = (short) (~baseMask & baseValueKey | ~baseValueKey & baseMask);
        int stepValueKey = DispatchSeed.value();
        // (a | b) & (~a | ~b) is also a XOR.
        short valueStep = (short) ((stepValueKey | valueStepMask) & (~stepValueKey | ~valueStepMask));
        int[] valueCodes = new int["".length()];
        CharIterator valueIterator = new CharIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int ch = valueIterator.next();
            CharMapper mapper = CharMapper.forChar(ch);
            valueCodes[valueIndex] = mapper.fromCode(mapper.toCode(ch)
                    - (ShortTable.values[valueIndex % ShortTable.values.length] ^ valueIndex * valueStep + valueBase));
            valueIndex++;
        }
        keyValue = new String(valueCodes, 0, valueIndex);
    }

}
