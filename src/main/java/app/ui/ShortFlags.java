/*
 * Defines short flag constants from 0 to 16 in powers of two, plus a static map from each non-zero
 * flag to a name decoded at class load. The class cannot be instantiated. Both static queries go
 * through dispatch, which either checks a value's range or returns its decimal text, and neither
 * reads the map.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ShortFlags {

    public static final short FLAG_NONE = (short) 0;
    public static final short FLAG_1 = (short) 1;
    public static final short FLAG_2 = (short) 2;
    public static final short FLAG_4 = (short) 4;
    public static final short FLAG_8 = (short) 8;
    public static final short FLAG_16 = (short) 16;

    /**
     * This map is public and mutable, and FLAG_NONE gets no entry in it.
     */
    public static Map<Short, String> flagNames = new HashMap<>();

    static {
        // Each name uses its own seed source and decoder; the first three are decoded by library
        // calls and the last two inline.
        int name1Seed = SecureSeed.randomInt();
        flagNames.put(FLAG_1, StringDecoder2.decodeWithKeyB("",
                (short) ((name1Seed | 0x4f75) & (~name1Seed | ~20341)), (short) (SecureSeed.randomInt() ^ 0x3232)));
        int name2Seed = RandomGenerator.getSeedInt();
        flagNames.put(FLAG_2, CertificateUtil.decodeStringB("", (short) (~-22824 & name2Seed | ~name2Seed & ~0x5927)));
        int name4Seed = SeedGenerator.getCachedInt();
        flagNames.put(FLAG_4, PayloadParser.transformString("", (short) (~5151 & name4Seed | ~name4Seed & 0x141f)));

        int name8HashCode = MersenneRandom.nextInt();
        short name8Seed = (short) ((name8HashCode | 0xffffb058) & (~name8HashCode | ~-20392));
        int[] name8Mapping = new int["".length()];
        StringCursor name8Cursor = new StringCursor("");
        int name8Index = 0;
        while (name8Cursor.hasNext()) {
            int codePoint = name8Cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int shift = strategy.measure(codePoint);
            // The carry loop doubles the seed, so the offset is 2·seed + index + measured value.
            // For example, seed 4 at index 1 gives 9 before the measure is added.
            int doubled = name8Seed;
            int carry = name8Seed;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            name8Mapping[name8Index] = strategy.transform(doubled + name8Index + shift);
            name8Index++;
        }
        flagNames.put(FLAG_8, new String(name8Mapping, 0, name8Index));

        int name16HashCode = SeedProviderT.nextSeed();
        short name16Seed = (short) ((name16HashCode | 0xffffe3e3) & (~name16HashCode | ~-7197));
        short name16Seed2 = (short) (SeedProviderT.nextSeed() ^ 0xffffb085);
        int[] name16Mapping = new int["".length()];
        StringCursor name16Cursor = new StringCursor("");
        int name16Index = 0;
        while (name16Cursor.hasNext()) {
            int codePoint = name16Cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Here the offset is subtracted: measured − (index·seed2 XOR seed). For example, index
            // 2, seed2 3 and seed 1 give 6 ^ 1 = 7.
            name16Mapping[name16Index] = strategy.transform(strategy.measure(codePoint) - (name16Index * name16Seed2 ^ name16Seed));
            // (i & 1) + (i | 1) equals i + 1.
            name16Index = (name16Index & 1) + (name16Index | 1);
        }
        flagNames.put(FLAG_16, new String(name16Mapping, 0, name16Index));
    }

    public ShortFlags() {
        // 인스턴스 생성 방지
        throw new AssertionError();
    }

    public static boolean isValidFlag(Short v) {
        // True only for a non-null value from 0 to 31 inclusive. Any OR of the five flags passes,
        // while 32 or any negative value fails.
        return (boolean) dispatch(424553 , v);
    }

    public static String getFlagName(Short v) {
        // Returns the number's decimal text, so 8 gives "8". A null Short gives "null", because
        // String.valueOf(Object) is the overload chosen.
        return (String) dispatch(1176614,v);
    }

    public static Object dispatch(int command, Object... params){
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 3:
                    Short v3 = (Short)params[0];
                    return (v3 != null && v3 >= 0 && v3 < 32);
            case 4:
                Short v4 = (Short)params[0];
                return String.valueOf(v4);
        }

        return null;
    }
}
