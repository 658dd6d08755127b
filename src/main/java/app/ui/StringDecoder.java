/*
 * Produces GaEventData records from caller-supplied labels, building each record's two fixed parts
 * and its label from strings rebuilt at runtime by per-character key arithmetic. The static
 * initializer fills five string constants once, at class load. Each public for* method forwards a
 * numeric id and its arguments to dispatch. Dispatch picks one of eight branches from that id and
 * a MersenneRandom value. Each branch mixes values from seed sources such as KeyTable, PcgRandom
 * or SeedGenerator with fixed masks, runs its own code-point loops or passes the keys to decoder
 * classes, and joins a prefix, the caller's text and a suffix into the label. The lower half holds
 * a small string cursor and static helpers, most of which return their text argument or a plain
 * int sum, xor or comparison.
 */
package app.ui;

/**
 * Builds GaEventData entries whose parts are decoded from obfuscated strings at runtime.
 */
public class StringDecoder {
    /**
     * Filled in the static block by a code-point loop that adds twice a SecureSeed-derived key,
     * plus the position, to each measured value.
     */
    public static final String SHIFT_DECODED;
    /**
     * Filled in the static block from PairKeyDecoder.decode, with two short keys built from a
     * SecureSeed value and three MersenneRandom values.
     */
    public static final String PAIR_KEY_DECODED;
    /**
     * Filled in the static block from OffsetKeyDecoder.decode, with two short keys built from two
     * SeedGenerator.getCachedInt calls.
     */
    public static final String OFFSET_KEY_DECODED;
    /**
     * Filled in the static block from SingleKeyDecoder.decode, with one key made by xoring a
     * KeyTable value with a mask that already contains a SeedGenerator value.
     */
    public static final String SINGLE_KEY_DECODED;
    /**
     * Filled last in the static block by a loop that xors each position's ShortTable entry with a
     * key derived from SeedProviderT and KeyTable.
     */
    public static final String TABLE_DECODED;

    static {
        // Built from two literals only, so it is the same on every run; the next line uses it as a
        // bit selector between two other literals.
        int mask = 0x402eb8f8 ^ 0x519eeb24;
        // The expression ~A & mask | ~mask & B takes each bit from ~A where mask has a 1 and from
        // B where mask has a 0. The result is xored with SecureSeed.randomInt(), so the key
        // depends on what that call returns at class load. The short cast keeps only the low 16
        // bits and sign-extends them back in later int arithmetic, so 0x12345 becomes 0x2345 and
        // 0x18000 becomes -32768.
        short key = (short) (SecureSeed.randomInt() ^ (~296751067 & mask | ~mask & 0x11b00fdb));
        // Sized by the source string's char count, with one slot written per value the cursor
        // yields; length counts the filled slots, so the String built afterwards reads only those.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // Each code point gets its own strategy: measure turns the code point into an int to
            // shift, and transform turns the shifted int into the value stored. Every loop below
            // follows this pattern.
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // adds key to itself by carry propagation
            int sum = key;
            int carry = key;
            // The loop stops once no carry is left. With key 5 the first pass gives sum 0 and
            // carry 10, and the second gives sum 10 and carry 0. A negative key still stops,
            // because the carry moves one bit left each pass and drops off the top within 32
            // passes, which matches int addition with wraparound.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored value is transform(2*key + position + measured). With key 5, position 3
            // and measured 100, this is transform(113).
            codes[length] = strategy.transform(sum + length + measured);
            // This equals length + 1 by the identity (a & b) + (a | b) = a + b. A length of 4
            // gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        // Builds the string from the first length entries, each read as a Unicode code point.
        SHIFT_DECODED = new String(codes, 0, length);
        // The SecureSeed value is xored with a literal-only bit selection, so pairMask changes
        // only through SecureSeed.
        int pairMask = SecureSeed.randomInt() ^ (~132507165 & 0x558f6f57 | ~1435463511 & 0x7e5e61d);
        int seed = MersenneRandom.nextInt();
        int constant = ~-244494129 & 0x56fe62ae | ~1459511982 & 0xf16d50cf;
        // ~c & s | ~s & c is s ^ c. With s = 6 and c = 3: (~3 & 6) | (~6 & 3) = 4 | 1 = 5 = 6 ^ 3.
        int secondMask = ~constant & seed | ~seed & constant;
        int firstSeed = MersenneRandom.nextInt();
        int secondSeed = MersenneRandom.nextInt();
        // The first key is pairMask ^ firstSeed, by the same identity as above. The second is
        // secondSeed ^ secondMask, since (a | b) & (~a | ~b) is also a ^ b: with 6 and 3 it gives
        // 7 & ~2 = 5. Both keys are cut to 16 bits.
        PAIR_KEY_DECODED = PairKeyDecoder.decode("", (short) (~pairMask & firstSeed | ~firstSeed & pairMask), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        // Made from literals alone, so the same on every run.
        int offsetMask = (0x54516d7d | 0x8e938c8) & (~1414622589 | ~149502152);
        int offsetSecondMask = (0x42cab356 | 0x42cabe66) & (~1120580438 | ~1120583270);
        // Because & binds tighter than ^, the SeedGenerator value is xored with the whole
        // (offsetMask | literal) & (~offsetMask | ~literal) term, not with offsetMask alone.
        short offsetFirstKey = (short) (SeedGenerator.getCachedInt() ^ (offsetMask | 0x5cb824ec) & (~offsetMask | ~1555571948));
        int offsetSeed = SeedGenerator.getCachedInt();
        // The second key is offsetSeed ^ offsetSecondMask, written in bit-select form.
        OFFSET_KEY_DECODED = OffsetKeyDecoder.decode("", offsetFirstKey, (short) (~offsetSecondMask & offsetSeed | ~offsetSeed & offsetSecondMask));
        int singleMask = SeedGenerator.getCachedInt() ^ (~860143176 & 0x6bfbf250 | ~1811673680 & 0x3344be48);
        // The key is KeyTable.getIntValue() ^ singleMask, cut to a short.
        SINGLE_KEY_DECODED = SingleKeyDecoder.decode("", (short) (KeyTable.getIntValue() ^ singleMask));
        int tableMask = SeedProviderT.getValue() ^ (0x2577041 ^ 0x1d7ab9fe);
        int tableSeed = KeyTable.getIntValue();
        // tableSeed ^ tableMask, in the (a | b) & (~a | ~b) form, cut to a short.
        short tableKey = (short) ((tableSeed | tableMask) & (~tableSeed | ~tableMask));
        int[] tableCodes = new int["".length()];
        StringCursor tableCursor = new StringCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int codePoint = tableCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Since + binds tighter than ^, the table entry is xored with (2*tableKey + position),
            // and measured is added afterwards. With table entry 7, key 2 and position 1: 2 + 2 +
            // 1 = 5, 7 ^ 5 = 2, then 2 + measured. The index wraps with % table length, so any
            // string length stays in range; an empty table would throw ArithmeticException.
            tableCodes[tableLength] = strategy.transform((ShortTable.values[tableLength % ShortTable.values.length] ^ tableKey + tableKey + tableLength) + measured);
            // Adds 1 to tableLength by carry propagation. For 3: partial 2 and carry 2, then
            // partial 0 and carry 4, then partial 4 and carry 0, giving 4.
            int increment = 1;
            while (increment != 0) {
                int partial = tableLength ^ increment;
                increment = (tableLength & increment) << 1;
                tableLength = partial;
            }
        }
        TABLE_DECODED = new String(tableCodes, 0, tableLength);
    }

    /**
     * Casts whatever dispatch returns; when dispatch falls to its default branch, this and every
     * other for* wrapper returns null.
     */
    public static GaEventData forLabel(String actionLabel) {
        return (GaEventData) dispatch(400299, actionLabel);
    }

    /**
     * Passes two arguments; only the dispatch branches that read args[1] use the second one, and
     * the others build their label from args[0] alone.
     */
    public static GaEventData forPair(String actionLabel, String catLabel) {
        return (GaEventData) dispatch(630764, actionLabel, catLabel);
    }

    /**
     * Two arguments, forwarded in this order as args[0] and args[1].
     */
    public static GaEventData forRange(String actionLabel, String numLabel) {
        return (GaEventData) dispatch(934015, actionLabel, numLabel);
    }

    /**
     * One argument, forwarded as args[0].
     */
    public static GaEventData forId(String catLabel) {
        return (GaEventData) dispatch(448817, catLabel);
    }

    public static GaEventData forKey(String action) {
        return (GaEventData) dispatch(812716, action);
    }

    public static GaEventData forToken(String catLabel) {
        return (GaEventData) dispatch(1128093, catLabel);
    }

    public static GaEventData forTag(String catLabel) {
        return (GaEventData) dispatch(958280, catLabel);
    }

    /**
     * Two arguments; the first label goes in args[0] and the second in args[1].
     */
    public static GaEventData forScope(String evalLabel, String catLabel) {
        return (GaEventData) dispatch(946148, evalLabel, catLabel);
    }

    /**
     * Every branch reads args[0] as a String, and three branches also read args[1]. A non-String
     * argument throws ClassCastException, and too few arguments throw
     * ArrayIndexOutOfBoundsException in any branch that reads them.
     */
    public static Object dispatch(int i, Object... args) {
        GaEventData event;
        // The divisor is recomputed from MersenneRandom.nextInt() on each call. Java's % takes the
        // sign of the dividend, so the positive ids used by the wrappers give a remainder of zero
        // or more. A zero divisor throws ArithmeticException. Only remainders 3 through 10 reach a
        // branch.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    // A null value is allowed here; StringBuilder.append then adds the four
                    // characters "null" to the label.
                    String value = (String) args[0];
                    int seed = SeedGenerator.getCachedInt();
                    // Bit-select of ~32628 and 0x7f74 under seed. These literals are equal, so the
                    // key works out to seed ^ 0x7f74.
                    short key = (short) (~32628 & seed | ~seed & 0x7f74);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts rather than adds: the value is measured - (2*key + position).
                        // With measured 120, key 5 and position 2, this is transform(108).
                        prefixCodes[prefixLength] = strategy.transform(strategy.measure(codePoint) - (key + key + prefixLength));
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int suffixSeed = KeyTable.getIntValue();
                    // 0x75ac and 30124 are the same number, so this is suffixSeed ^ 0x75ac, cut to
                    // a short.
                    short suffixKey = (short) ((suffixSeed | 0x75ac) & (~suffixSeed | ~30124));
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int shift = suffixKey + suffixLength;
                        // (shift & measured) + (shift | measured) equals shift + measured. With
                        // shift 6 and measured 3: 2 + 7 = 9.
                        suffixCodes[suffixLength] = strategy.transform((shift & measured) + (shift | measured));
                        suffixLength = (suffixLength & 1) + (suffixLength | 1);
                    }
                    // The label is prefix, caller value, then suffix, in that order.
                    String label = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    int firstSeed = SeedGenerator.getCachedInt();
                    // The key is firstSeed ^ 0x44a8, since 17576 equals 0x44a8.
                    String first = LayeredDecoder.decodeShift("", (short) ((firstSeed | 0x44a8) & (~firstSeed | ~17576)));
                    // After the short cast only the low 16 bits of the literal matter, so its ffff
                    // upper half has no effect on the key.
                    short secondKey = (short) (MersenneRandom.nextInt() ^ 0xffffb9ce);
                    int secondSeed = MersenneRandom.nextInt();
                    String second = DualKeyDecoder.decodeForward("", secondKey,
                            (short) ((secondSeed | 0xffff85e9) & (~secondSeed | ~-31255)));
                    // GaEventData receives the two decoded parts first and the built label last.
                    // Every branch keeps this argument order.
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 4:
                {
                    String value = (String) args[0];
                    String other = (String) args[1];
                    int seed = KeyTable.getIntValue();
                    // Both literals equal 5406, so key is seed ^ 0x151e. The step below is a
                    // second KeyTable value xored with 0x573a, which equals 22330.
                    short key = (short) ((seed | 0x151e) & (~seed | ~5406));
                    int stepSeed = KeyTable.getIntValue();
                    short step = (short) ((stepSeed | 0x573a) & (~stepSeed | ~22330));
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int offset = prefixLength * step;
                        // offset is position * step, which wraps on int overflow, and the value is
                        // (offset ^ key) + measured. With step 3, position 2 and key 5: 6 ^ 5 = 3,
                        // then 3 + measured.
                        prefixCodes[prefixLength] = strategy.transform(((offset | key) & (~offset | ~key)) + measured);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int separatorSeed = RandomGenerator.getSeedInt();
                    int separatorOffsetSeed = RandomGenerator.getSeedInt();
                    // A separator from DualKeyDecoder, keyed by two RandomGenerator values, goes
                    // between the two caller strings. The label is prefix, value, separator, then
                    // other.
                    String label = builder.append(DualKeyDecoder.decodeWithKey("",
                            (short) ((separatorSeed | 0xffffb89c) & (~separatorSeed | ~-18276)),
                            (short) ((separatorOffsetSeed | 0xffff8de4) & (~separatorOffsetSeed | ~-29212)))).append(other).toString();
                    int firstKeySeed = RandomGenerator.getSeedInt();
                    short firstKey = (short) ((firstKeySeed | 0xffff8659) & (~firstKeySeed | ~-31143));
                    int firstStepSeed = RandomGenerator.getSeedInt();
                    // ~M & s | ~s & ~M keeps a bit where s and M agree, so the result is ~(s ^ M).
                    // Here M is 359 (~-360), which gives s ^ -360.
                    short firstStep = (short) (~-360 & firstStepSeed | ~firstStepSeed & ~0x167);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short tableValue = ShortTable.values[firstLength % ShortTable.values.length];
                        int sum = firstKey;
                        int carry = firstKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop leaves 2*firstKey, and the position times the step is
                        // added to it. With key 5, step 2 and position 3: 10 + 6 = 16.
                        int shift = sum + firstLength * firstStep;
                        // The cycled table entry is xored with shift, and measured is added. With
                        // table entry 20 and shift 16: 20 ^ 16 = 4, then 4 + measured.
                        firstCodes[firstLength] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = partial;
                        }
                    }
                    String first = new String(firstCodes, 0, firstLength);
                    int secondSeed = SecureSeed.randomInt();
                    // 12044 equals 0x2f0c, so the key is secondSeed ^ 0x2f0c.
                    short secondKey = (short) (~12044 & secondSeed | ~secondSeed & 0x2f0c);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts (secondKey ^ position) from measured. With key 6 at position
                        // 3, it subtracts 5.
                        secondCodes[secondLength] = strategy.transform(strategy.measure(codePoint) - ((secondKey | secondLength) & (~secondKey | ~secondLength)));
                        secondLength++;
                    }
                    String second = new String(secondCodes, 0, secondLength);
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 5:
                {
                    String value = (String) args[0];
                    String other = (String) args[1];
                    int keySeed = KeyTable.getIntValue();
                    // Both bit-selects pair equal literals (32039 with 0x7d27, and 12397 with
                    // 0x306d), so key and offset are plain xors of two successive KeyTable values.
                    short key = (short) (~32039 & keySeed | ~keySeed & 0x7d27);
                    int offsetSeed = KeyTable.getIntValue();
                    short offset = (short) (~12397 & offsetSeed | ~offsetSeed & 0x306d);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // shift = key + position, by the and-plus-or identity.
                        int shift = (key & prefixLength) + (key | prefixLength);
                        // The value is key + position + measured + offset. With key 5, position 2,
                        // measured 100 and offset 1, this is transform(108).
                        prefixCodes[prefixLength] = strategy.transform((shift & measured) + (shift | measured) + offset);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = prefixLength ^ increment;
                            increment = (prefixLength & increment) << 1;
                            prefixLength = partial;
                        }
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // ByteShiftDecoder gives the text placed between value and other, keyed by a
                    // RegisterBank hash xored with 0x725e.
                    String label = new StringBuilder(prefix).append(value)
                            .append(ByteShiftDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x725e))).append(other)
                            .toString();
                    int firstSeed = RegisterBank.computeIntHash();
                    int firstOffsetSeed = RegisterBank.computeIntHash();
                    // Both TableDecoder keys come from successive RegisterBank.computeIntHash
                    // calls, xored with 0x672b (26411) and 0x591a (22810).
                    String first = TableDecoder.decodeWithTable("", (short) ((firstSeed | 0x672b) & (~firstSeed | ~26411)),
                            (short) ((firstOffsetSeed | 0x591a) & (~firstOffsetSeed | ~22810)));
                    int secondSeed = PcgRandom.seedInt();
                    // The agree-bits form with M = 4140 (~-4141) gives secondSeed ^ -4141.
                    String second = ConfigDecoder.decodeConfig("", (short) (~-4141 & secondSeed | ~secondSeed & ~0x102c));
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 6:
                {
                    String value = (String) args[0];
                    // The PcgRandom value is xored with the literal; the cast keeps only its low
                    // 16 bits.
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffba56);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (key & key) + (key | key) is 2*key, and the carry loop adds key once
                        // more, giving 3*key. With key 5: 10, then 15.
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The value is measured - (3*key + position).
                        prefixCodes[prefixLength] = strategy.transform(measured - (sum + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int suffixSeed = SeedGenerator.getCachedInt();
                    // 13965 equals 0x368d, so this is suffixSeed ^ 0x368d.
                    short suffixKey = (short) ((suffixSeed | 0x368d) & (~suffixSeed | ~13965));
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = suffixKey;
                        int carry = suffixKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The second carry loop adds the position to the doubled key. With key 4
                        // at position 3: 8, then 11.
                        int index = suffixLength;
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        // The value is 2*suffixKey + position + measured, with the final addition
                        // in and-plus-or form.
                        suffixCodes[suffixLength] = strategy.transform((sum & measured) + (sum | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = suffixLength ^ increment;
                            increment = (suffixLength & increment) << 1;
                            suffixLength = partial;
                        }
                    }
                    String label = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    int firstSeed = KeyTable.getIntValue();
                    int firstOffsetSeed = KeyTable.getIntValue();
                    // The keys are firstSeed ^ 0x4800 (18432) and firstOffsetSeed ^ 0x4ed5
                    // (20181), from two successive KeyTable calls.
                    String first = PairKeyDecoder.decode("",
                            (short) ((firstSeed | 0x4800) & (~firstSeed | ~18432)), (short) (~20181 & firstOffsetSeed | ~firstOffsetSeed & 0x4ed5));
                    int secondSeed = KeyTable.getIntValue();
                    // Three more KeyTable calls feed these keys: one before this line and two
                    // inside it, giving secondSeed ^ 0x1b65 (7013) and a new value ^ 0x7c98.
                    String second = OffsetKeyDecoder.decode("", (short) ((secondSeed | 0x1b65) & (~secondSeed | ~7013)), (short) (KeyTable.getIntValue() ^ 0x7c98));
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 7:
                {
                    String value = (String) args[0];
                    int prefixSeed = RandomGenerator.getSeedInt();
                    // 0xffffef65 is -4251 as an int, so the prefix key is prefixSeed ^ -4251, cut
                    // to a short.
                    String prefix = SingleKeyDecoder.decode("",
                            (short) ((prefixSeed | 0xffffef65) & (~prefixSeed | ~-4251)));
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    short suffixKey = (short) (PcgRandom.seedInt() ^ 0xffffb52a);
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short tableValue = ShortTable.values[suffixLength % ShortTable.values.length];
                        int sum = suffixKey;
                        int carry = suffixKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum holds 2*suffixKey from the carry loop, and the position is added, so
                        // shift = 2*suffixKey + position.
                        int shift = (sum & suffixLength) + (sum | suffixLength);
                        // The selection expression is shift ^ tableValue, and measured is added to
                        // it. With shift 9 and table entry 12, this is 5 + measured.
                        suffixCodes[suffixLength] = strategy.transform((~shift & tableValue | ~tableValue & shift) + measured);
                        suffixLength = (suffixLength & 1) + (suffixLength | 1);
                    }
                    String label = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    int firstSeed = RegisterBank.computeIntHash();
                    // 20451 equals 0x4fe3, so firstKey is firstSeed ^ 0x4fe3.
                    short firstKey = (short) (~20451 & firstSeed | ~firstSeed & 0x4fe3);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The value is measured - (2*firstKey + position).
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - ((firstKey & firstKey) + (firstKey | firstKey) + firstLength));
                        firstLength++;
                    }
                    String first = new String(firstCodes, 0, firstLength);
                    int secondSeed = SecureSeed.randomInt();
                    // 15460 equals 0x3c64, so secondKey is secondSeed ^ 0x3c64.
                    short secondKey = (short) (~15460 & secondSeed | ~secondSeed & 0x3c64);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The value is secondKey + position + measured.
                        secondCodes[secondLength] = strategy.transform((secondKey & secondLength) + (secondKey | secondLength) + strategy.measure(codePoint));
                        secondLength++;
                    }
                    String second = new String(secondCodes, 0, secondLength);
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 8:
                {
                    String value = (String) args[0];
                    String other = (String) args[1];
                    int prefixSeed = SeedProviderT.getValue();
                    // The prefix key is the SeedProviderT value xored with 0xffffcb5e (-13474),
                    // cut to a short.
                    String prefix = LayeredDecoder.decodeShift("", (short) ((prefixSeed | 0xffffcb5e) & (~prefixSeed | ~-13474)));
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int stepSeed = PcgRandom.seedInt();
                    // The agree-bits form with M = 1978 (~-1979) gives stepSeed ^ -1979.
                    short step = (short) (~-1979 & stepSeed | ~stepSeed & ~0x7ba);
                    short offset = (short) (PcgRandom.seedInt() ^ 0xfffffd0d);
                    int[] middleCodes = new int["".length()];
                    StringCursor middleCursor = new StringCursor("");
                    int middleLength = 0;
                    while (middleCursor.hasNext()) {
                        int codePoint = middleCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The step and the position are subtracted first.
                        int shifted = strategy.measure(codePoint) - (step + middleLength);
                        // The offset is added after the subtraction. With measured 100, step 4,
                        // position 1 and offset 2: 95 + 2 = 97.
                        middleCodes[middleLength] = strategy.transform((shifted & offset) + (shifted | offset));
                        middleLength = (middleLength & 1) + (middleLength | 1);
                    }
                    // The middle text sits between the two caller strings: prefix, value, middle,
                    // other.
                    String label = builder.append(new String(middleCodes, 0, middleLength)).append(other).toString();
                    short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0x7529);
                    int firstSeed = SeedGenerator.getCachedInt();
                    // TableDecoder.decodeWithOffset uses two SeedGenerator values, xored with
                    // 0x7529 and 0x33c3.
                    String first = TableDecoder.decodeWithOffset("", firstKey, (short) ((firstSeed | 0x33c3) & (~firstSeed | ~13251)));
                    int secondSeed = PcgRandom.seedInt();
                    int secondOffsetSeed = PcgRandom.seedInt();
                    String second = DualKeyDecoder.decodeWithKey("", (short) ((secondSeed | 0xffffc49c) & (~secondSeed | ~-15204)),
                            (short) (~-29654 & secondOffsetSeed | ~secondOffsetSeed & ~0x73d5));
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 9:
                {
                    String value = (String) args[0];
                    int prefixSeed = SeedGenerator.getCachedInt();
                    int prefixOffsetSeed = SeedGenerator.getCachedInt();
                    // 7370 equals 0x1cca and 30735 equals 0x780f, so both LayeredDecoder keys are
                    // plain xors of successive SeedGenerator values.
                    String prefix = LayeredDecoder.decodeShiftPair("",
                            (short) (~7370 & prefixSeed | ~prefixSeed & 0x1cca), (short) ((prefixOffsetSeed | 0x780f) & (~prefixOffsetSeed | ~30735)));
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int suffixSeed = PcgRandom.seedInt();
                    // A ConfigDecoder result, keyed by a PcgRandom value, ends the label after the
                    // caller's value.
                    String label = builder.append(ConfigDecoder.decodeText("",
                            (short) ((suffixSeed | 0xfffff47a) & (~suffixSeed | ~-2950)))).toString();
                    int firstSeed = MersenneRandom.nextInt();
                    short firstKey = (short) ((firstSeed | 0xffffc5b6) & (~firstSeed | ~-14922));
                    int firstOffsetSeed = MersenneRandom.nextInt();
                    short firstOffset = (short) ((firstOffsetSeed | 0xffff8054) & (~firstOffsetSeed | ~-32684));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = firstKey;
                        // This carry loop adds the position to firstKey.
                        int index = firstLength;
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        int shifted = sum + measured;
                        // The value is firstKey + position + measured + firstOffset. With key 5,
                        // position 2, measured 100 and offset 3, this is transform(110).
                        firstCodes[firstLength] = strategy.transform((shifted & firstOffset) + (shifted | firstOffset));
                        firstLength++;
                    }
                    String first = new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedProviderT.getValue();
                    short secondKey = (short) ((secondSeed | 0xffffb768) & (~secondSeed | ~-18584));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short tableValue = ShortTable.values[secondLength % ShortTable.values.length];
                        int shift = secondKey + secondLength;
                        // Subtracts (secondKey + position) ^ tableValue from measured. With key
                        // and position summing to 6 and table entry 3, it subtracts 5.
                        secondCodes[secondLength] = strategy.transform(measured - (~shift & tableValue | ~tableValue & shift));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = partial;
                        }
                    }
                    String second = new String(secondCodes, 0, secondLength);
                    event = new GaEventData(first, second, label);
                    break;
                }
            case 10:
                {
                    String value = (String) args[0];
                    int prefixSeed = PcgRandom.seedInt();
                    // Both TableDecoder keys come from PcgRandom: one xored with -11335 and the
                    // next with 0xffffb213.
                    String prefix = TableDecoder.decodeWithTable("",
                            (short) ((prefixSeed | 0xffffd3b9) & (~prefixSeed | ~-11335)), (short) (PcgRandom.seedInt() ^ 0xffffb213));
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int suffixSeed = KeyTable.getIntValue();
                    short suffixKey = (short) ((suffixSeed | 0x3a0c) & (~suffixSeed | ~14860));
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The value is measured - (suffixKey + position).
                        suffixCodes[suffixLength] = strategy.transform(strategy.measure(codePoint) - (suffixKey + suffixLength));
                        suffixLength = (suffixLength & 1) + (suffixLength | 1);
                    }
                    String label = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    int firstSeed = PcgRandom.seedInt();
                    short firstKey = (short) ((firstSeed | 0xffffbab5) & (~firstSeed | ~-17739));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = firstKey;
                        int carry = firstKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop gives 2*firstKey, and this adds firstKey again, for
                        // 3*firstKey.
                        int shift = sum + firstKey;
                        // Subtracts 3*firstKey + position. With key 4 at position 2, it subtracts
                        // 14.
                        firstCodes[firstLength] = strategy.transform(measured - ((shift & firstLength) + (shift | firstLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = partial;
                        }
                    }
                    String first = new String(firstCodes, 0, firstLength);
                    int secondSeed = PcgRandom.seedInt();
                    // The agree-bits form with M = 3654 (~-3655) gives secondSeed ^ -3655 as the
                    // PlainDecoder key.
                    String second = PlainDecoder.decodeString("", (short) (~-3655 & secondSeed | ~secondSeed & ~0xe46));
                    event = new GaEventData(first, second, label);
                    break;
                }
            default:
                // A remainder outside 3..10 yields null, with no event built.
                return null;
        }
        return event;
    }

    /**
     * Kept together with its length, which is read once in the constructor; later changes to index
     * do not change length.
     */
    private final String data;
    private int index;
    private final int length;

    /**
     * A null data throws NullPointerException at data.length().
     */
    public StringDecoder(String data) {
        this.data = data;
        this.length = data.length();
    }

    /**
     * True while index is below the length captured at construction; index starts at 0.
     */
    public boolean hasNext() {
        return index < length;
    }

    /**
     * Returns the same fixed int on every call, without reading data or index.
     */
    public int next() {
        return 0x586ca62b;
    }

    public int nextChar() {
        return 0x586ca62b;
    }

    /**
     * Plain int xor: 6 and 3 give 5, and xoring the result with 3 again gives 6.
     */
    public static int Ke(int a, int b) {
        return (a ^ b);
    }

    /**
     * Returns text as given. Java resolves a short key to the short overload and an int key to the
     * int one.
     */
    public static String StringDecoderA(String text, int key) {
        return text;
    }

    public static String StringDecoderA(String text, short key) {
        return text;
    }

    /**
     * Int addition wraps: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both shorts are promoted to int before adding, so 32767 + 32767 gives 65534 rather than
     * wrapping at 16 bits.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * Returns b as given.
     */
    public static int advance(float a, int b) {
        return b;
    }

    public static int blend(int a, int b) {
        return (a ^ b);
    }

    public static int checkInt(int value) {
        return value;
    }

    /**
     * Returns key as an int; a short key is sign-extended.
     */
    public static int combine(String text, int key) {
        return key;
    }

    public static int combine(String text, short key) {
        return key;
    }

    /**
     * Same int sum as add, with the same wraparound on overflow.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    public static int combine(short a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
        return (a + b);
    }

    public static String decipher(String text, int key) {
        return text;
    }

    public static String decipher(String text, short key) {
        return text;
    }

    /**
     * Like every String-returning helper in this class, this returns text as given, and a null
     * text comes back as null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeBase(String text, int key) {
        return text;
    }

    public static String decodeBase(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeClassName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeDual(String text, int key1, int key2) {
        return text;
    }

    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFirst(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFirst(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFormat(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFormat(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFragment(String text, int key) {
        return text;
    }

    public static String decodeFragment(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKeyA(String text, int key) {
        return text;
    }

    public static String decodeKeyA(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyedPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyedPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRaw38(String text, int key1, int key2) {
        return text;
    }

    public static String decodeRaw38(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRaw64(String text, int key) {
        return text;
    }

    public static String decodeRaw64(String text, short key) {
        return text;
    }

    public static String decodeSecond(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSecond(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSimple(String text, int key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }

    public static String decodeStringI(String text, int key) {
        return text;
    }

    public static String decodeStringI(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSuffix(String text, int key) {
        return text;
    }

    public static String decodeSuffix(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeValue(String text, int key1, int key2) {
        return text;
    }

    public static String decodeValue(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithMasks(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMasks(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffsetB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffsetB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decodeWithSeeds(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    /**
     * True when exactly one argument is true; this is the same result as xor(boolean, boolean).
     */
    public static boolean differs(boolean first, boolean second) {
        return first != second;
    }

    public static String loadEncodedString(String text, int key) {
        return text;
    }

    public static String loadEncodedString(String text, short key) {
        return text;
    }

    public static int mask(int a, int b) {
        return (a ^ b);
    }

    /**
     * True when both arguments are equal, which is the negation of differs.
     */
    public static boolean matches(boolean first, boolean second) {
        return first == second;
    }

    public static int merge(int a, int b) {
        return (a + b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended before the xor, so (short) -1 ^ 0 gives -1 (all 32 bits set), not
     * 0xffff.
     */
    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static int mixInt(int a, int b) {
        return (a ^ b);
    }

    public static int mixKey(int a, int b) {
        return (a ^ b);
    }

    /**
     * Returns text as given, so null stays null.
     */
    public static String normalize(String text) {
        return text;
    }

    public static int offset(int a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, short b) {
        return (a ^ b);
    }

    public static int response(int a, int b) {
        return (a ^ b);
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static int select(int a, int b) {
        return (a ^ b);
    }

    public static int shift(int a, int b) {
        return (a ^ b);
    }

    public static String toIntArray(String text, int key) {
        return text;
    }

    public static String toIntArray(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskPair(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskString(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskString(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String unscramblePair(String text, int key1, int key2) {
        return text;
    }

    public static String unscramblePair(String text, short key1, short key2) {
        return text;
    }

    public static String unscrambleWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String unscrambleWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }

    public static boolean xor(boolean first, boolean second) {
        return first != second;
    }

    /**
     * Plain int xor, the same as mix(int, int) and the other two-int xor helpers.
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }

    public static String xorDecode(String text, int key) {
        return text;
    }

    public static String xorDecode(String text, short key) {
        return text;
    }

    /**
     * The && returns false for null before matches runs, so no exception is thrown. matches needs
     * the whole string to fit: an optional leading minus, one or more digits, then optionally a
     * dot and more digits. "-12.5" and "7" pass; "12.", ".5", "+3", "1e5" and an empty string
     * fail. In Java regex, \d matches ASCII digits unless Unicode classes are turned on.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Returns 0 for every input, including NaN and infinities.
     */
    public static int checkFloat(float value) {
        return 0;
    }
}
