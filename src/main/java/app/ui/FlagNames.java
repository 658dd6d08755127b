/*
 * A static table of five power-of-two short flags (1 to 16) and a name for each. The names map is
 * filled once in the static initializer, and the class cannot be instantiated. isValidFlag and
 * getFlagName pass fixed codes to the shared dispatch switch, which either checks a flag's range
 * or turns the flag into text.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class FlagNames {
    public static final short FLAG_1 = 1;
    public static final short FLAG_2 = 2;
    public static final short FLAG_4 = 4;
    public static final short FLAG_8 = 8;
    public static final short FLAG_16 = 16;

    /**
     * Written only by the static block below, with one entry per flag constant. It is public and
     * mutable.
     */
    public static Map<Short, String> names = new HashMap<>();
    static {
        // The names for FLAG_1, FLAG_2 and FLAG_16 are built by mapping each code point through
        // GlyphMapper with an offset mixed from seed calls and the running index. The three loops
        // differ only in how that offset is formed.
        int seed1 = RandomGenerator.getSeedInt();
        short shift1 = (short) ((seed1 | 0xffffda9d) & (~seed1 | ~-9571));
        short offset1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe1e6);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints1[index1] = mapper.fromIndex(shift1 + index1 + mapper.toIndex(codePoint) - offset1);
            // (i & 1) + (i | 1) equals i + 1 for any i, because (a & b) + (a | b) = a + b. For
            // example, i = 2 gives 0 + 3 = 3.
            index1 = (index1 & 1) + (index1 | 1);
        }
        names.put(FLAG_1, new String(codePoints1, 0, index1));

        int seed2 = KeyTable.getIntValue();
        short shift2 = (short) (~25477 & seed2 | ~seed2 & 0x6385);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints2[index2] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift2 + index2));
            index2++;
        }
        names.put(FLAG_2, new String(codePoints2, 0, index2));

        int seed4 = SecureSeed.randomInt();
        // The names for FLAG_4 and FLAG_8 come from single decode calls, each given a short key
        // made from a seed; (s | k) & (~s | ~k) is s XOR k.
        names.put(FLAG_4, ImageZoomPagerActivity.decodeStringB("", (short) ((seed4 | 0x3073) & (~seed4 | ~12403))));

        int seed8 = KeyTable.getIntValue();
        names.put(FLAG_8, LoginGlobalStatImpl.decode("", (short) ((seed8 | 0x4aa7) & (~seed8 | ~19111))));

        short xorKey16 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd735);
        int seed16 = RandomGenerator.getSeedInt();
        short factor16 = (short) (~-23644 & seed16 | ~seed16 & ~0x5c5b);
        int[] codePoints16 = new int["".length()];
        CodePointReader reader16 = new CodePointReader("");
        int index16 = 0;
        while (reader16.hasNext()) {
            int codePoint = reader16.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints16[index16] = mapper.fromIndex(mapper.toIndex(codePoint) - (index16 * factor16 ^ xorKey16));
            index16++;
        }
        names.put(FLAG_16, new String(codePoints16, 0, index16));
    }


    public FlagNames() {
        // Throws on construction, so callers use the static members.
        throw new AssertionError();
    }

    public static boolean isValidFlag(Short flag) {
        return (Boolean) dispatch(48523, flag);
    }

    public static Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Range check: null, or any value outside 1..31, is invalid. For example, 16 passes
            // while 0 and 32 fail; 3 also passes, since only the range is tested.
            case 3: {
                Short flag = (Short) args[0];
                boolean valid;
                if (flag != null) {
                    short value = flag;
                    valid = true;
                    if (1 > value || flag.shortValue() >= 32) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                result = valid;
                break;
            }
            // The text case returns the decimal form from String.valueOf, not the entry in names.
            // A null flag gives the text "null".
            case 4:
                result = String.valueOf((Short) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static String getFlagName(Short flag) {
        return (String) dispatch(764194, flag);
    }
}
