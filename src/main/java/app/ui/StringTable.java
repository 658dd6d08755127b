/*
 * Builds GaEventData objects from a category, an action and a label, and fills five string
 * constants once at class load. Each public endpoint method passes a fixed selector to dispatch.
 * The selector is taken modulo a divisor mixed with KeyProvider2.nextInt(), and the remainder
 * picks one of six branches. Each branch yields its three strings either from a StringDecoder
 * helper or from an inline loop. That loop measures each code point with a CharCodec, shifts it by
 * a 16-bit key built as a seed XOR a constant, and transforms it back. Two branches append a
 * caller-supplied suffix to the label.
 */
package app.ui;

/**
 * Decodes its string constants at class load and builds GaEventData values on demand.
 */
public class StringTable {
    /**
     * Assigned exactly once, in the static initializer at the end of this class.
     */
    public static final String primaryText;
    public static final String secondaryText;
    public static final String pathText;
    public static final String headerText;
    public static final String schemeText;

    /**
     * Each endpoint method casts whatever dispatch returns; a null from the default branch casts
     * to null without error.
     */
    public static GaEventData endpointDefault() {
        return (GaEventData) dispatch(194084);
    }

    public static GaEventData endpointAlt() {
        return (GaEventData) dispatch(655027);
    }

    /**
     * The scheme is passed as args[0]; only the branches that append a label suffix read it.
     */
    public static GaEventData endpointFor(String scheme) {
        return (GaEventData) dispatch(388165, scheme);
    }

    public static GaEventData endpointWithArg(String scheme) {
        return (GaEventData) dispatch(909758, scheme);
    }

    public static GaEventData endpointOne() {
        return (GaEventData) dispatch(181956);
    }

    public static GaEventData endpointTwo() {
        return (GaEventData) dispatch(557983);
    }

    // Builds the GaEventData picked by the selector; unknown selectors give null.
    public static Object dispatch(int selector, Object... args) {
        // The divisor depends on KeyProvider2.nextInt(), so the case for a selector is known only
        // at run time. Java's % keeps the dividend's sign, so these positive selectors give
        // non-negative remainders. Only remainders 3 through 8 build data.
        switch (selector %(0x586c8949^KeyProvider2.nextInt())) {
        case 5: {
            // args must hold at least one element and it must be a String or null, otherwise the
            // index or cast throws; StringBuilder.append writes a null suffix as "null".
            String suffix = (String) args[0];
            int labelSeed = SeedProviderK.getCachedInt();
            // (~c & s | ~s & c) is s XOR c, then truncated to 16 bits.
            short labelKey = (short) (~30012 & labelSeed | ~labelSeed & 0x753c);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                // (k & k) + (k | k) is 2k, so each value drops by 3*labelKey plus its index; key 2
                // at index 1 subtracts 7.
                labelCodes[labelIndex] = codec.transform(codec.measure(codePoint) - (labelKey + (labelKey & labelKey) + (labelKey | labelKey) + labelIndex));
                labelIndex++;
            }
            String labelPrefix = new String(labelCodes, 0, labelIndex);
            // The decoded prefix comes first and the caller's suffix follows it.
            String label = new StringBuilder(labelPrefix).append(suffix).toString();
            short categoryKey = (short) (SeedProviderH.getIntValue() ^ 0x2ae7);
            int[] categoryCodes = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryIndex = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // Adds 2*categoryKey + index; key 4 at index 3 adds 11.
                categoryCodes[categoryIndex] = codec.transform(value + ((categoryKey & categoryKey) + (categoryKey | categoryKey) + categoryIndex));
                categoryIndex++;
            }
            String category = new String(categoryCodes, 0, categoryIndex);
            int maskSeed = SeedProvider.getValue();
            // (s | c) & (~s | ~c) evaluates to maskSeed XOR the constant, the same pattern used
            // for actionStep below.
            short actionMask = (short) ((maskSeed | 0xffffdab6) & (~maskSeed | ~-9546));
            int stepSeed = SeedProvider.getValue();
            short actionStep = (short) ((stepSeed | 0xffffa755) & (~stepSeed | ~-22699));
            int[] actionCodes = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionIndex = 0;
            while (actionIterator.hasNext()) {
                int codePoint = actionIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Multiplication binds tighter than ^, so the subtrahend is actionMask XOR (index
                // * actionStep); mask 5, step 2, index 3 gives 5 ^ 6 = 3.
                actionCodes[actionIndex] = codec.transform(codec.measure(codePoint) - (actionMask ^ actionIndex * actionStep));
                actionIndex++;
            }
            String action = new String(actionCodes, 0, actionIndex);
            // Every branch passes category, action and label in this order, though each builds
            // them in a different sequence.
            return new GaEventData(category, action, label);
        }
        case 4: {
            int actionSeed = KeyProvider2.nextInt();
            // The action is decoded by StringDecoderU.transformStringWithTable, with a 16-bit key
            // equal to actionSeed XOR the constant.
            String action = StringDecoderU.transformStringWithTable("", (short) ((actionSeed | 0xffffc533) & (~actionSeed | ~-15053)));
            int offsetSeed = SeedProviderH.getIntValue();
            short offset = (short) (~5585 & offsetSeed | ~offsetSeed & 0x15d1);
            int biasSeed = SeedProviderH.getIntValue();
            short bias = (short) (~21332 & biasSeed | ~biasSeed & 0x5354);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // shift is offset + index, and (v & shift) + (v | shift) is v + shift, so the code
                // becomes value + offset + index - bias; offset 10, index 2, bias 4 gives value +
                // 8.
                int shift = (offset & labelIndex) + (offset | labelIndex);
                labelCodes[labelIndex] = codec.transform((value & shift) + (value | shift) - bias);
                labelIndex++;
            }
            String label = new String(labelCodes, 0, labelIndex);
            short categoryKey = (short) (SeedProvider2.seedInt() ^ 0xffff92c8);
            int[] categoryCodes = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryIndex = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                int sum = categoryKey;
                int carry = categoryIndex;
                // Ripple addition: XOR is the carry-free sum and AND shifted left is the carry,
                // repeated until no carry remains. sum ends as categoryKey + categoryIndex. For 5
                // + 3 the pairs run 6 and 2, 4 and 4, 0 and 8, then 8, and carries shift out of
                // the int within 32 rounds.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                categoryCodes[categoryIndex] = codec.transform(value - sum);
                categoryIndex++;
            }
            String category = new String(categoryCodes, 0, categoryIndex);
            return new GaEventData(category, action, label);
        }
        case 3: {
            int firstSeed = SeedProvider2.seedInt();
            int secondSeed = SeedProvider2.seedInt();
            // Both StringDecoderL keys are a fresh SeedProvider2 value XOR a constant, written in
            // the same or/and-not form.
            String action = StringDecoderL.decodeWithKey("", (short) ((firstSeed | 0xffffe415) & (~firstSeed | ~-7147)), (short) ((secondSeed | 0xffffba0a) & (~secondSeed | ~-17910)));
            int labelSeed = SeedProviderW.randomInt();
            short labelKey = (short) (~4477 & labelSeed | ~labelSeed & 0x117d);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Unlike the other branches, this subtracts labelKey XOR index rather than a sum.
                labelCodes[labelIndex] = codec.transform(codec.measure(codePoint) - (labelKey ^ labelIndex));
                labelIndex++;
            }
            String label = new String(labelCodes, 0, labelIndex);
            int thirdSeed = SeedProvider2.seedInt();
            int fourthSeed = SeedProvider2.seedInt();
            // The second key uses (~c & s | ~s & ~d), which is again the seed XOR a constant
            // because the two constants are bitwise complements.
            String category = StringDecoderW.decodeString("", (short) ((thirdSeed | 0xffff986f) & (~thirdSeed | ~-26513)), (short) (~-27673 & fourthSeed | ~fourthSeed & ~0x6c18));
            return new GaEventData(category, action, label);
        }
        case 7: {
            int actionSeed = SeedProviderW.randomInt();
            // The action is decoded by StringDecoderB with actionSeed XOR a constant as its key.
            String action = StringDecoderB.decodeString("", (short) (~30481 & actionSeed | ~actionSeed & 0x7711));
            int offsetSeed = SeedProviderK.getCachedInt();
            short offset = (short) (~25106 & offsetSeed | ~offsetSeed & 0x6212);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // Adds offset + index, since (o & i) + (o | i) = o + i.
                labelCodes[labelIndex] = codec.transform(value + ((offset & labelIndex) + (offset | labelIndex)));
                labelIndex++;
            }
            String label = new String(labelCodes, 0, labelIndex);
            int keySeed = KeyProvider2.nextInt();
            short categoryKey = (short) (~-27543 & keySeed | ~keySeed & ~0x6b96);
            int[] categoryCodes = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryIndex = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // shift is 2k + k + index, which is 3*categoryKey + index; key 1 at index 2 gives
                // 5, and the next line adds it to value by the same and/or identity.
                int shift = (categoryKey & categoryKey) + (categoryKey | categoryKey) + categoryKey + categoryIndex;
                categoryCodes[categoryIndex] = codec.transform((shift & value) + (shift | value));
                categoryIndex++;
            }
            String category = new String(categoryCodes, 0, categoryIndex);
            return new GaEventData(category, action, label);
        }
        case 6: {
            int offsetSeed = SeedProviderK.getCachedInt();
            short offset = (short) (~24235 & offsetSeed | ~offsetSeed & 0x5eab);
            short bias = (short) (SeedProviderK.getCachedInt() ^ 0x30d8);
            int[] actionCodes = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionIndex = 0;
            while (actionIterator.hasNext()) {
                int codePoint = actionIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // sum becomes offset + actionIndex by ripple addition, so the code is value -
                // offset - index - bias.
                int sum = offset;
                int carry = actionIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                actionCodes[actionIndex] = codec.transform((value - sum) - bias);
                // (i & 1) + (i | 1) is i + 1; at 4 it is 0 + 5, at 5 it is 1 + 5.
                actionIndex = (actionIndex & 1) + (actionIndex | 1);
            }
            String action = new String(actionCodes, 0, actionIndex);
            int maskSeed = SeedProvider2.seedInt();
            short labelMask = (short) ((maskSeed | 0xffffeccf) & (~maskSeed | ~-4913));
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // mixed is labelMask XOR labelIndex, and the loop below adds value into it by
                // consuming value as the carry.
                int mixed = (labelMask | labelIndex) & (~labelMask | ~labelIndex);
                int sum = mixed;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // value is zero once the carry loop ends, so sum alone holds mixed + value.
                labelCodes[labelIndex] = codec.transform(sum);
                labelIndex++;
            }
            String label = new String(labelCodes, 0, labelIndex);
            short categoryKey = (short) (SeedProviderH.getIntValue() ^ 0x6f68);
            int[] categoryCodes = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryIndex = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                // KeyTable.table is cycled by index modulo its length, so it must not be empty, or
                // % throws. The entry is XORed with 2*categoryKey + index before value is added.
                int mixed = KeyTable.table[categoryIndex % KeyTable.table.length] ^ ((categoryKey & categoryKey) + (categoryKey | categoryKey) + categoryIndex);
                int sum = mixed;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                categoryCodes[categoryIndex] = codec.transform(sum);
                categoryIndex++;
            }
            String category = new String(categoryCodes, 0, categoryIndex);
            return new GaEventData(category, action, label);
        }
        case 8: {
            String suffix = (String) args[0];
            short offset = (short) (SeedProviderK.getCachedInt() ^ 0x20de);
            int biasSeed = SeedProviderK.getCachedInt();
            short bias = (short) (~14217 & biasSeed | ~biasSeed & 0x3789);
            int[] labelCodes = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelIndex = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                int sum = offset;
                int carry = labelIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is offset + labelIndex, so after the bias loop each code is value - offset -
                // index + bias; offset 3, index 1, bias 2 gives value - 2.
                int difference = (value - sum);
                int addend = bias;
                while (addend != 0) {
                    int partial = (difference) ^ addend;
                    addend = ((difference) & addend) << 1;
                    difference = partial;
                }
                labelCodes[labelIndex] = codec.transform(difference);
                labelIndex++;
            }
            String labelPrefix = new String(labelCodes, 0, labelIndex);
            // As in the suffix branch above, the decoded prefix precedes the caller's string.
            String label = new StringBuilder(labelPrefix).append(suffix).toString();
            int maskSeed = SeedProviderH.getIntValue();
            short categoryMask = (short) ((maskSeed | 0x153e) & (~maskSeed | ~5438));
            short categoryStep = (short) (SeedProviderH.getIntValue() ^ 0x29ec);
            int[] categoryCodes = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryIndex = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Adds (index * step) XOR mask to the measured value; the product is taken first.
                categoryCodes[categoryIndex] = codec.transform((categoryIndex * categoryStep ^ categoryMask) + codec.measure(codePoint));
                categoryIndex = (categoryIndex & 1) + (categoryIndex | 1);
            }
            String category = new String(categoryCodes, 0, categoryIndex);
            int actionOffsetSeed = KeyProvider2.nextInt();
            short actionOffset = (short) (~-24826 & actionOffsetSeed | ~actionOffsetSeed & ~0x60f9);
            int actionStepSeed = KeyProvider2.nextInt();
            short actionStep = (short) (~-11000 & actionStepSeed | ~actionStepSeed & ~0x2af7);
            int[] actionCodes = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionIndex = 0;
            while (actionIterator.hasNext()) {
                int codePoint = actionIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                short tableKey = KeyTable.table[actionIndex % KeyTable.table.length];
                // sum is actionStep * actionIndex + actionOffset after the carry loop. (t & ~s) ^
                // (~t & s) is t XOR s, so with step 2, index 1, offset 1 and table entry 6 the
                // value drops by 6 ^ 3 = 5.
                int sum = actionStep * actionIndex;
                int addend = actionOffset;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                actionCodes[actionIndex] = codec.transform(value - ((tableKey & ~sum) ^ (~tableKey & sum)));
                actionIndex = (actionIndex & 1) + (actionIndex | 1);
            }
            String action = new String(actionCodes, 0, actionIndex);
            return new GaEventData(category, action, label);
        }
        default:
            break;
        }
        // Remainders outside 3 through 8 reach here, and callers then cast null.
        return null;
    }

    static {
        // Runs once during class initialization and assigns each static final field exactly once,
        // in declaration order.
        int primaryBase = (0x3a19289e | 0x2ecf8354) & (~974727326 | ~785351508);
        int primaryMask = ~-349632914 & primaryBase | ~primaryBase & 0xeb29066e;
        int primarySeed = SeedProvider.getValue();
        // (s | m) & (~s | ~m) is primarySeed XOR primaryMask, truncated to 16 bits as the
        // StringDecoderR key.
        primaryText = StringDecoderR.decodeText("", (short) ((primarySeed | primaryMask) & (~primarySeed | ~primaryMask)));
        short secondaryKey = (short) (SeedProviderK.getCachedInt() ^ (0x16d62fcc & ~383129485 ^ 0x16d6178d & ~383135692));
        int[] secondaryCodes = new int["".length()];
        CodePointIterator secondaryIterator = new CodePointIterator("");
        int secondaryIndex = 0;
        while (secondaryIterator.hasNext()) {
            int codePoint = secondaryIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // The first loop doubles secondaryKey and the second adds it again, so sum is
            // 3*secondaryKey.
            int sum = secondaryKey;
            int carry = secondaryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = secondaryKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // shift is 3*key + index, and (v & shift) + (v | shift) adds it to value; key 2 at
            // index 1 adds 7.
            int shift = (sum + secondaryIndex);
            secondaryCodes[secondaryIndex] = codec.transform((value & shift) + (value | shift));
            // Advances by one, since (i & 1) + (i | 1) is i + 1.
            secondaryIndex = (secondaryIndex & 1) + (secondaryIndex | 1);
        }
        secondaryText = new String(secondaryCodes, 0, secondaryIndex);
        int pathSeed = SeedProviderW.randomInt();
        // pathMask is pathSeed XOR a constant, by the same or/and-not identity.
        int pathMask = (pathSeed | 0x526abfc1) & (~pathSeed | ~1382727617);
        int pathKeySeed = SeedProvider2.seedInt();
        // (m & ~s | m & s) collapses to m, so the first key is pathKeySeed XOR pathMask and the
        // second is another SeedProvider2 value XOR a constant.
        pathText = StringDecoderN.decodeWithOffset("", (short) (pathKeySeed ^ (pathMask & ~pathKeySeed | pathMask & pathKeySeed)), (short) (SeedProvider2.seedInt() ^ ((0x49dd780d | 0xb622bee6) & (~1239250957 | ~-1239236890))));
        int headerMask = (0x4e0c5ad2 & ~-1309441010 | 0xb1f3840e & ~1309432530);
        short headerKey = (short) (SeedProvider.getValue() ^ ((0x4011abf | 0xfbfebfc5) & (~67181247 | ~-67190843)));
        int headerSeed = SeedProvider.getValue();
        // headerMask & ~s | headerMask & s equals headerMask, so the second key is headerSeed XOR
        // headerMask.
        headerText = StringDecoderJ.decodeWithKeyA("", headerKey, (short) (headerSeed ^ (headerMask & ~headerSeed | headerMask & headerSeed)));
        int schemeSeed = SeedProviderW.randomInt();
        int schemeMask = schemeSeed ^ 0x526a90d3;
        int schemeBase = (0x3d64dc89 | 0x58ab6a3b) & (~1030020233 | ~1487628859);
        int schemeOffset = ~-1708119840 & schemeBase | ~schemeBase & 0x9a3028e0;
        int firstSchemeSeed = KeyProvider2.nextInt();
        int secondSchemeSeed = KeyProvider2.nextInt();
        // Each key reduces to a fresh KeyProvider2 value XOR schemeMask or schemeOffset; the two
        // nextInt calls run in this order, first key then second.
        schemeText = StringDecoderN.decodeWithKey("", (short) (firstSchemeSeed ^ (schemeMask & ~firstSchemeSeed | schemeMask & firstSchemeSeed)), (short) (secondSchemeSeed ^ (schemeOffset & ~secondSchemeSeed | schemeOffset & secondSchemeSeed)));
    }
}
