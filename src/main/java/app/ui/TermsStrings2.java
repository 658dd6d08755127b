/*
 * Holds a static table that maps short keys to strings built at class load, plus a set of keys
 * marked as required. The table is read through getText, hasText and isRequired. Each entry is
 * built either by a decoder helper given one or two short keys, or by an inline loop. The inline
 * loops shift each code point of an embedded literal by an amount made from seed sources,
 * KeyTable.keys and the character index. All three queries go through lookup, which picks its case
 * from the remainder of op against a value mixed from IntSequence.nextInt().
 */
package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TermsStrings2 {
    public TermsStrings2() {
        // Every call to this constructor throws, so the class is used only through its static
        // members.
        throw new AssertionError();
    }

    /**
     * The keys are boxed to Short when used in the map and set. Only some of them receive an entry
     * below; termsKey03, for example, never does.
     */
    public static final short termsKey01 = 15889;
    public static final short termsKey02 = 15874;
    public static final short termsKey03 = 14353;
    public static final short termsKey04 = 15890;
    public static final short termsKey05 = 13318;
    public static final short termsKey06 = 10255;
    public static final short termsKey07 = 13316;
    public static final short termsKey08 = 10243;
    public static final short termsKey09 = 10254;
    public static final short termsKey10 = 10245;
    public static final short termsKey11 = 13828;
    public static final short termsKey12 = 10246;
    public static final short termsKey13 = 11788;
    public static final short termsKey14 = 13314;
    public static final short termsKey15 = 15876;
    public static final short termsKey16 = 11786;
    public static final short termsKey17 = 10247;
    public static final short termsKey18 = 11789;
    public static final short termsKey19 = 13830;
    public static final short termsKey20 = 11781;
    public static final short termsKey21 = 10248;
    public static final short termsKey22 = 13827;
    public static final short termsKey23 = 10258;
    public static final short termsKey24 = 10250;
    public static final short termsKey25 = 11791;
    public static final short termsKey26 = 15879;
    public static final short termsKey27 = 15875;
    public static final short termsKey28 = 13826;
    public static final short termsKey29 = 15880;
    public static final short termsKey30 = 11787;
    public static final short termsKey31 = 14338;
    public static final short termsKey32 = 10244;
    public static final short termsKey33 = 11782;
    public static final short termsKey34 = 13315;
    public static final short termsKey35 = 10241;
    public static final short termsKey36 = 13313;
    public static final short termsKey37 = 10251;
    public static final short termsKey38 = 11792;
    public static final short termsKey39 = 15873;
    public static final short termsKey40 = 11785;
    public static final short termsKey41 = 10252;
    public static final short termsKey42 = 11795;
    public static final short termsKey43 = 13825;
    public static final short termsKey44 = 10256;
    public static final short termsKey45 = 10253;
    public static final short termsKey46 = 11796;
    public static final short termsKey47 = 10249;
    public static final short termsKey48 = 11790;

    /**
     * This is a public, mutable HashMap. A later put with the same key replaces the earlier value.
     */
    public static Map<Short, String> texts = new HashMap<>();

    static {
        // Each entry decodes an obfuscated string into the lookup table.
        int seed39 = SeedGenerator.getCachedInt();
        // The first key is seed39 XOR 2368, because 0x940 is 2368. The second key is a fresh draw
        // XOR 0x64e7.
        texts.put(termsKey39, TwoKeyDecoder.decodeWithKeyA("",
                (short) (~2368 & seed39 | ~seed39 & 0x940),
                (short) (SeedGenerator.getCachedInt() ^ 0x64e7)));

        // 0x48d2 is 18642 and 0x279b is 10139, so both keys are their seeds XOR those constants.
        int seed02 = SecureSeed.randomInt();
        int stepSeed02 = SecureSeed.randomInt();
        texts.put(termsKey02, KeyPairDecoder.decodeWithKey("",
                (short) (~18642 & seed02 | ~seed02 & 0x48d2),
                (short) ((stepSeed02 | 0x279b) & (~stepSeed02 | ~10139))));

        short base27 = (short) (KeyTable.getIntValue() ^ 0x700c);
        int seed27 = KeyTable.getIntValue();
        // 0x459b is 17819, so step27 is seed27 XOR 17819.
        short step27 = (short) ((seed27 | 0x459b) & (~seed27 | ~17819));
        int[] chars27 = new int["".length()];
        CodePointReader reader27 = new CodePointReader("");
        int length27 = 0;
        while (reader27.hasNext()) {
            int codePoint = reader27.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            short tableKey = KeyTable.keys[length27 % KeyTable.keys.length];
            // offset starts at twice base27, and the loop adds index times step27. With base 10,
            // step 3 and index 2, that gives 26.
            int offset = base27 + base27;
            int addend = length27 * step27;
            // addition by carry propagation
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // mixed is offset XOR the cycling table key, and the next line adds it to the value.
            int mixed = ~offset & tableKey | ~tableKey & offset;
            chars27[length27] = shifter.fromValue((mixed & value) + (mixed | value));
            // This carry loop adds one to length27.
            int carry = 1;
            while (carry != 0) {
                int sum = length27 ^ carry;
                carry = (length27 & carry) << 1;
                length27 = sum;
            }
        }
        texts.put(termsKey27, new String(chars27, 0, length27));

        short shift15 = (short) (RandomGenerator.getSeedInt() ^ 0xffff8c68);
        int[] chars15 = new int["".length()];
        CodePointReader reader15 = new CodePointReader("");
        int length15 = 0;
        while (reader15.hasNext()) {
            int codePoint = reader15.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The subtracted term is shift15 XOR the index. For shift 5 at index 2 it is 7.
            chars15[length15] = shifter.fromValue(shifter.toValue(codePoint) - (~length15 & shift15 | ~shift15 & length15));
            length15++;
        }
        texts.put(termsKey15, new String(chars15, 0, length15));

        short base20 = (short) (HashSeed.nextValue() ^ 0xffff9e86);
        int seed20 = HashSeed.nextValue();
        // ~-5603 is 5602 and ~0x15e2 is -5603, so shift20 is seed20 XOR -5603.
        short shift20 = (short) (~-5603 & seed20 | ~seed20 & ~0x15e2);
        int[] chars20 = new int["".length()];
        CodePointReader reader20 = new CodePointReader("");
        int length20 = 0;
        while (reader20.hasNext()) {
            int codePoint = reader20.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            // Both sums use (a & b) + (a | b) = a + b, so each character gains base20 + index +
            // shift20.
            int offset = (base20 & length20) + (base20 | length20);
            int shifted = (offset & value) + (offset | value);
            chars20[length20] = shifter.fromValue((shifted & shift20) + (shifted | shift20));
            length20++;
        }
        texts.put(termsKey20, new String(chars20, 0, length20));

        int seed33 = RegisterBank.computeIntHash();
        // 0x53ba is 21434, so shift33 is seed33 XOR 21434.
        short shift33 = (short) ((seed33 | 0x53ba) & (~seed33 | ~21434));
        int[] chars33 = new int["".length()];
        CodePointReader reader33 = new CodePointReader("");
        int length33 = 0;
        while (reader33.hasNext()) {
            int codePoint = reader33.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // + binds tighter than ^, so the subtracted term is key XOR (shift33 + index). For key
            // 1, shift 4 and index 2, that is 1 ^ 6 = 7.
            chars33[length33] = shifter.fromValue(shifter.toValue(codePoint) - (KeyTable.keys[length33 % KeyTable.keys.length] ^ shift33 + length33));
            length33++;
        }
        texts.put(termsKey33, new String(chars33, 0, length33));

        int seed26 = KeyTable.getIntValue();
        int stepSeed26 = KeyTable.getIntValue();
        // 0x7f76 is 32630 and 0x3645 is 13893, so both keys are their seeds XOR those values.
        texts.put(termsKey26, TwoKeyDecoder.decodeWithKeyB("",
                (short) (~32630 & seed26 | ~seed26 & 0x7f76),
                (short) (~13893 & stepSeed26 | ~stepSeed26 & 0x3645)));

        int seed29 = IntSequence.nextInt();
        texts.put(termsKey29, OneKeyDecoder.decodeStringB("",
                (short) ((seed29 | 0xffffc703) & (~seed29 | ~-14589))));

        int seed40 = KeyTable.getIntValue();
        short shift40 = (short) ((seed40 | 0x48fe) & (~seed40 | ~18686));
        int[] chars40 = new int["".length()];
        CodePointReader reader40 = new CodePointReader("");
        int length40 = 0;
        while (reader40.hasNext()) {
            int codePoint = reader40.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            // (s & s) + (s | s) is 2*s, and the loop adds s again, giving 3*shift40. With shift 2
            // at index 1, the value drops by 7.
            int offset = (shift40 & shift40) + (shift40 | shift40);
            int addend = shift40;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            chars40[length40] = shifter.fromValue(value - (offset + length40));
            // This is length40 + 1.
            length40 = (length40 & 1) + (length40 | 1);
        }
        texts.put(termsKey40, new String(chars40, 0, length40));

        int seed16 = SeedGenerator.getCachedInt();
        // text16 is computed once here and stored under termsKey16.
        String text16 = KeyedDecoder.decodeString("", (short) ((seed16 | 0x596d) & (~seed16 | ~22893)));
        texts.put(termsKey16, text16);

        int seed30 = IntSequence.nextInt();
        // 0xffffa5e7 is -23065, so base30 is seed30 XOR -23065. Likewise, step30 is stepSeed30 XOR
        // -6708.
        short base30 = (short) ((seed30 | 0xffffa5e7) & (~seed30 | ~-23065));
        int stepSeed30 = IntSequence.nextInt();
        short step30 = (short) (~-6708 & stepSeed30 | ~stepSeed30 & ~0x1a33);
        int[] chars30 = new int["".length()];
        CodePointReader reader30 = new CodePointReader("");
        int length30 = 0;
        while (reader30.hasNext()) {
            int codePoint = reader30.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // * binds before ^, so the subtracted term is (index * step30) XOR base30.
            chars30[length30] = shifter.fromValue(shifter.toValue(codePoint) - (length30 * step30 ^ base30));
            length30++;
        }
        texts.put(termsKey30, new String(chars30, 0, length30));

        texts.put(termsKey16, text16);

        short base13 = (short) (KeyTable.getIntValue() ^ 0x451f);
        int seed13 = KeyTable.getIntValue();
        // 0x7d9a is 32154, so shift13 is seed13 XOR 32154.
        short shift13 = (short) ((seed13 | 0x7d9a) & (~seed13 | ~32154));
        int[] chars13 = new int["".length()];
        CodePointReader reader13 = new CodePointReader("");
        int length13 = 0;
        while (reader13.hasNext()) {
            int codePoint = reader13.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each character loses base13 + index and then shift13.
            chars13[length13] = shifter.fromValue(shifter.toValue(codePoint) - ((base13 & length13) + (base13 | length13)) - shift13);
            length13 = (length13 & 1) + (length13 | 1);
        }
        texts.put(termsKey13, new String(chars13, 0, length13));

        int seed18 = SeedSource.seedInt();
        // 0xfffff47f is -2945, so shift18 is seed18 XOR -2945.
        short shift18 = (short) ((seed18 | 0xfffff47f) & (~seed18 | ~-2945));
        int[] chars18 = new int["".length()];
        CodePointReader reader18 = new CodePointReader("");
        int length18 = 0;
        while (reader18.hasNext()) {
            int codePoint = reader18.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Unlike the loops that subtract, this one adds index XOR shift18 to the value.
            chars18[length18] = shifter.fromValue((~length18 & shift18 | ~shift18 & length18) + shifter.toValue(codePoint));
            int carry = 1;
            while (carry != 0) {
                int sum = length18 ^ carry;
                carry = (length18 & carry) << 1;
                length18 = sum;
            }
        }
        texts.put(termsKey18, new String(chars18, 0, length18));

        int seed48 = SeedSource.seedInt();
        // 0xffff874e is -30898, so shift48 is seed48 XOR -30898.
        short shift48 = (short) ((seed48 | 0xffff874e) & (~seed48 | ~-30898));
        int[] chars48 = new int["".length()];
        CodePointReader reader48 = new CodePointReader("");
        int length48 = 0;
        while (reader48.hasNext()) {
            int codePoint = reader48.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            short tableKey = KeyTable.keys[length48 % KeyTable.keys.length];
            int offset = shift48;
            int addend = shift48;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int indexAddend = length48;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            // By this point offset is 2*shift48 + index. It is XORed with the cycling key and
            // added to the value.
            chars48[length48] = shifter.fromValue((tableKey ^ offset) + value);
            length48++;
        }
        texts.put(termsKey48, new String(chars48, 0, length48));

        // This key is a single value: HashSeed's next value XOR a constant.
        texts.put(termsKey25, ShortKeyDecoder.decodeString("", (short) (HashSeed.nextValue() ^ 0xffffc62b)));

        int seed38 = KeyTable.getIntValue();
        // 0x2b1e is 11038, so shift38 is seed38 XOR 11038.
        short shift38 = (short) ((seed38 | 0x2b1e) & (~seed38 | ~11038));
        int[] chars38 = new int["".length()];
        CodePointReader reader38 = new CodePointReader("");
        int length38 = 0;
        while (reader38.hasNext()) {
            int codePoint = reader38.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            int offset = shift38;
            int addend = length38;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // offset is shift38 + index at this point, and the sum adds it to the value.
            chars38[length38] = shifter.fromValue((offset & value) + (offset | value));
            int carry = 1;
            while (carry != 0) {
                int sum = length38 ^ carry;
                carry = (length38 & carry) << 1;
                length38 = sum;
            }
        }
        texts.put(termsKey38, new String(chars38, 0, length38));

        int seed01 = RegisterBank.computeIntHash();
        // 0x46da is 18138, so shift01 is seed01 XOR 18138.
        short shift01 = (short) (~18138 & seed01 | ~seed01 & 0x46da);
        int[] chars01 = new int["".length()];
        CodePointReader reader01 = new CodePointReader("");
        int length01 = 0;
        while (reader01.hasNext()) {
            int codePoint = reader01.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            int offset = shift01 + shift01;
            int addend = shift01;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // offset is 3*shift01 here. The loop below adds the value to total, counting value
            // down to 0 as it goes.
            int total = offset + length01;
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            chars01[length01] = shifter.fromValue(total);
            int carry = 1;
            while (carry != 0) {
                int sum = length01 ^ carry;
                carry = (length01 & carry) << 1;
                length01 = sum;
            }
        }
        texts.put(termsKey01, new String(chars01, 0, length01));

        int seed04 = SeedSource.seedInt();
        texts.put(termsKey04, KeyPairDecoder.decodeWithOffset("",
                (short) ((seed04 | 0xffff99a1) & (~seed04 | ~-26207)),
                (short) (SeedSource.seedInt() ^ 0xffffebdb)));

        int seed42 = SeedSource.seedInt();
        texts.put(termsKey42, TwoKeyDecoder.decodeWithKeyA("",
                (short) (~-11266 & seed42 | ~seed42 & ~0x2c01),
                (short) (SeedSource.seedInt() ^ 0xffffdce4)));

        int seed46 = SecureSeed.randomInt();
        // 0x567e is 22142 and 0x6b7f is 27519, so base46 and step46 are their seeds XOR those
        // values.
        short base46 = (short) (~22142 & seed46 | ~seed46 & 0x567e);
        int stepSeed46 = SecureSeed.randomInt();
        short step46 = (short) ((stepSeed46 | 0x6b7f) & (~stepSeed46 | ~27519));
        int[] chars46 = new int["".length()];
        CodePointReader reader46 = new CodePointReader("");
        int length46 = 0;
        while (reader46.hasNext()) {
            int codePoint = reader46.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            short tableKey = KeyTable.keys[length46 % KeyTable.keys.length];
            int offset = length46 * step46;
            int addend = base46;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // offset is index*step46 + base46. Its XOR with the cycling key is subtracted from the
            // value.
            chars46[length46] = shifter.fromValue(value - (tableKey ^ offset));
            length46 = (length46 & 1) + (length46 | 1);
        }
        texts.put(termsKey46, new String(chars46, 0, length46));
    }

    public static String getText(Short key) {
        // If lookup matches no case it returns null, and getText passes that null on.
        return (String) lookup(254735, key);
    }

    public static boolean hasText(Short key) {
        // A null from lookup makes this unboxing throw NullPointerException.
        return (Boolean) lookup(727804, key);
    }

    /**
     * Each of the three keys added below also has an entry in texts.
     */
    public static Set<Short> requiredKeys = new HashSet<>();

    static {
        requiredKeys.add(termsKey20);
        requiredKeys.add(termsKey26);
        requiredKeys.add(termsKey29);
    }

    public static boolean isRequired(Short key) {
        return (Boolean) lookup(84913, key);
    }

    public static Object lookup(int op, Object... params) {
        Object result;
        // The divisor comes from IntSequence.nextInt(), so the case taken is decided at call time.
        switch (op % (0x586c8949 ^ IntSequence.nextInt())) {
            case 3:
                {
                    Short key = (Short) params[0];
                    // A null key gives false without querying the set.
                    result = key != null && requiredKeys.contains(key);
                    break;
                }
            case 4:
                {
                    Short key = (Short) params[0];
                    result = texts.containsKey(key);
                    break;
                }
            case 5:
                {
                    Short key = (Short) params[0];
                    // The condition is (key != null && containsKey), so a null or absent key
                    // yields the empty string instead of null.
                    result = key != null && texts.containsKey(key) ? texts.get(key) : "";
                    break;
                }
            default:
                return null;
        }
        return result;
    }

}
