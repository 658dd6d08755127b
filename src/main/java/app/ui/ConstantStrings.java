/*
 * Holds nine single-bit flag constants, 1 through 256, and fills flagNames with one decoded label
 * per flag in a static initializer. Each label comes either from a decoder helper or from an
 * inline loop over code points keyed from a seed value. isValidFlag and flagName forward to
 * dispatch, which selects its branch by the remainder of the code against a value mixed from
 * MersenneRandom.nextInt(). The map is built once, when the class is initialized, before either
 * method can run.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Flag name mappings.
 */
public final class ConstantStrings {
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;

    /**
     * Keyed by the FLAG_ values and filled once by the static block below.
     */
    public static Map<Integer, String> flagNames = new HashMap<>();
    // The flag labels are stored encoded and decoded once here.
    static {
        flagNames.put(FLAG_1,
                StringDecoder.decode("", (short) (KeySeed.value() ^ 0x15b3)));

        int firstSeed2 = MaskSeed.value();
        // Both masks have the form (~c & s) | (~s & c), which is s ^ c, so key2 is the seed XORed
        // with 0x5976 and cut to 16 bits.
        short key2 = (short) (~22902 & firstSeed2 | ~firstSeed2 & 0x5976);
        int secondSeed2 = MaskSeed.value();
        short step2 = (short) (~29616 & secondSeed2 | ~secondSeed2 & 0x73b0);
        // Sized by char count, which a string's code-point count never exceeds, so the array
        // cannot overflow; new String then uses index2, the count actually written.
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = index2 * step2;
            // (offset | key2) & (~offset | ~key2) is offset ^ key2, and each value is lowered by
            // it: with key2 = 5 and step2 = 3, index 2 has offset 6 and drops by 6 ^ 5 = 3.
            chars2[index2] = mapper.fromValue(value - ((offset | key2) & (~offset | ~key2)));
            // (x & 1) + (x | 1) equals x + 1, so this only advances the index; for x = 4 it gives
            // 0 + 5 = 5.
            index2 = (index2 & 1) + (index2 | 1);
        }
        flagNames.put(FLAG_2, new String(chars2, 0, index2));

        int firstSeed4 = MersenneRandom.nextInt();
        int secondSeed4 = MersenneRandom.nextInt();
        flagNames.put(FLAG_4,
                TwoKeyStringDecoder.decode("", (short) ((firstSeed4 | 0xffff8434) & (~firstSeed4 | ~-31692)),
                (short) (~-7591 & secondSeed4 | ~secondSeed4 & ~0x1da6)));

        int seed8 = SaltSeed.value();
        flagNames.put(FLAG_8,
                StringDecoder.decode("", (short) (~-26190 & seed8 | ~seed8 & ~0x664d)));

        int seed16 = MaskSeed.value();
        // (s | c) & (~s | ~c) is again s ^ c, here with c = 0x6d87.
        short key16 = (short) ((seed16 | 0x6d87) & (~seed16 | ~28039));
        int[] chars16 = new int["".length()];
        CodePointIterator iterator16 = new CodePointIterator("");
        int index16 = 0;
        while (iterator16.hasNext()) {
            int codePoint = iterator16.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The table entry cycles with the index, so a table of length 4 reuses its first entry
            // at index 4.
            short tableKey = KeyTable.values[index16 % KeyTable.values.length];
            // With key16 = 3 at index 2 this gives 8, which is then XORed with the table entry.
            int mixed = key16 + key16 + index16;
            int shift = ~mixed & tableKey | ~tableKey & mixed;
            // Carry-propagating addition: XOR sums without carries, AND shifted left yields the
            // carries, repeated until none remain, so shift ends as shift + value, e.g. 6 + 3 = 9.
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            chars16[index16] = mapper.fromValue(shift);
            index16 = (index16 & 1) + (index16 | 1);
        }
        flagNames.put(FLAG_16, new String(chars16, 0, index16));

        int seed32 = SaltSeed.value();
        flagNames.put(FLAG_32,
                StringDecoder.decode("", (short) ((seed32 | 0xffffc388) & (~seed32 | ~-15480))));

        int seed64 = MersenneRandom.nextInt();
        short key64 = (short) (~-4752 & seed64 | ~seed64 & ~0x128f);
        int[] chars64 = new int["".length()];
        CodePointIterator iterator64 = new CodePointIterator("");
        int index64 = 0;
        while (iterator64.hasNext()) {
            int codePoint = iterator64.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // shift starts at key64, and the two loops add first the index and then the value,
            // giving key64 + index64 + value.
            int shift = key64;
            int addend = index64;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            chars64[index64] = mapper.fromValue(shift);
            index64++;
        }
        flagNames.put(FLAG_64, new String(chars64, 0, index64));

        short key128 = (short) (SaltSeed.value() ^ 0xffffb5d7);
        int[] chars128 = new int["".length()];
        CodePointIterator iterator128 = new CodePointIterator("");
        int index128 = 0;
        while (iterator128.hasNext()) {
            int codePoint = iterator128.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = key128 + key128;
            // doubled is 2·key128 and (a & b) + (a | b) equals a + b, so shift is 3·key128; key128
            // = 4 gives 12 before the index and value are added.
            int shift = (doubled & key128) + (doubled | key128);
            int addend = index128;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            chars128[index128] = mapper.fromValue(shift);
            int increment = 1;
            // Same carry loop with an addend of 1, so index128 grows by one per code point.
            while (increment != 0) {
                int sum = index128 ^ increment;
                increment = (index128 & increment) << 1;
                index128 = sum;
            }
        }
        flagNames.put(FLAG_128, new String(chars128, 0, index128));

        int firstSeed256 = KeySeed.value();
        int secondSeed256 = KeySeed.value();
        flagNames.put(FLAG_256,
                PairStringDecoder.decode("", (short) ((firstSeed256 | 0x7040) & (~firstSeed256 | ~28736)),
                (short) ((secondSeed256 | 0x2094) & (~secondSeed256 | ~8340))));
    }
    public ConstantStrings() {
        // Any call to the constructor fails, so instances cannot be created through it.
        throw new AssertionError();
    }

    /**
     * Unboxes dispatch's result, so a null from an unmatched branch ends in NullPointerException.
     */
    public static boolean isValidFlag(Integer integer) { return (Boolean) dispatch(351773, integer); }

    public static String flagName(Integer flags) { return (String) dispatch(715674, flags); }

    public static Object dispatch(int i, Object... objArr) {
        // A zero divisor would throw ArithmeticException; with a positive code the remainder is
        // never negative.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Integer integer = (Integer) objArr[0];
                // Accepts any non-null value from 1 to 511, every non-empty combination of the
                // nine bits: 300 passes, while 0 and 512 fail.
                return Boolean.valueOf(integer != null && 1 <= integer.intValue() && integer.intValue() < 512);
            case 4:
                // Returns the number's decimal text rather than a flagNames entry, so 16 gives
                // "16"; a null flag yields "null" through String.valueOf(Object).
                return String.valueOf((Integer) objArr[0]);
            default:
                return null;
        }
    }

}
