/*
 * Maps each of eleven single-bit flags, 1 through 1024, to a message decoded once in the static
 * initializer, and offers range checking and text formatting for a flag. Each message comes either
 * from a decoder helper or from an inline loop. The loop walks a string's code points and shifts
 * each one by a key taken from a runtime key getter and by the character's position. dispatchFlag
 * lets callers reach isValidFlag and flagName through a numeric code.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Flag values and the text registered for each flag.
 */
public final class FlagMessages {

    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_256 = 256;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1 = 1;
    public static final int FLAG_128 = 128;

    /**
     * The static block fills this once, with one entry per flag constant; the map is public and
     * mutable, so other code can replace entries.
     */
    public static Map<Integer, String> messageByFlag = new HashMap<>();

    static {
        messageByFlag.put(FLAG_1, KeyedDecoder.decode("", (short) (PackageKey.get() ^ 0xffffed3e), (short) (PackageKey.get() ^ 0xffff8508)));

        // Each inline loop decodes one code point at a time. CharCodec.of picks a codec for that
        // code point, toCode turns it into a number, the key and position adjust that number, and
        // fromCode turns it back. The length counter both indexes the array and bounds the new
        // String.
        short key2 = (short) (DispatchSeed.get() ^ 0x4922);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key2 XOR position; for example, with key2 = 5 at position 3 it adds 6.
            codes2[length2] = codec.fromCode((key2 ^ length2) + codec.toCode(codePoint));
            length2++;
        }
        messageByFlag.put(FLAG_2, new String(codes2, 0, length2));

        short key4 = (short) (MersenneRandom.nextInt() ^ 0xffffbae3);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The table entry cycles by position, so a position equal to the table length reuses
            // entry zero; the code then gains (2·key4 + position) XOR that entry.
            short tableKey = KeyTable.values[length4 % KeyTable.values.length];
            codes4[length4] = codec.fromCode(((key4 + key4 + length4) ^ tableKey) + code);
            length4++;
        }
        messageByFlag.put(FLAG_4, new String(codes4, 0, length4));

        messageByFlag.put(FLAG_8, ShiftDecoder.decode("", (short) (StringKey.get() ^ 0xffff9b49)));

        short key16 = (short) (FieldKey.get() ^ 0xac0);
        int[] codes16 = new int["".length()];
        CodePointReader reader16 = new CodePointReader("");
        int length16 = 0;
        while (reader16.hasNext()) {
            int codePoint = reader16.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key16 plus position, so each later character shifts one step further.
            codes16[length16] = codec.fromCode(key16 + length16 + codec.toCode(codePoint));
            length16++;
        }
        messageByFlag.put(FLAG_16, new String(codes16, 0, length16));

        short key32 = (short) (BuildKey.get() ^ 0x2071);
        int[] codes32 = new int["".length()];
        CodePointReader reader32 = new CodePointReader("");
        int length32 = 0;
        while (reader32.hasNext()) {
            int codePoint = reader32.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds three times key32 plus position; for example, key32 = 2 at position 1 adds 7.
            codes32[length32] = codec.fromCode(key32 + key32 + key32 + length32 + codec.toCode(codePoint));
            length32++;
        }
        messageByFlag.put(FLAG_32, new String(codes32, 0, length32));

        short key64 = (short) (PackageKey.get() ^ -17722);
        short offset64 = (short) (PackageKey.get() ^ -8146);
        int[] codes64 = new int["".length()];
        CodePointReader reader64 = new CodePointReader("");
        int length64 = 0;
        while (reader64.hasNext()) {
            int codePoint = reader64.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key64 plus position and adds offset64; for example, key 10, offset 4 and
            // position 2 give a net shift of −8.
            codes64[length64] = codec.fromCode(codec.toCode(codePoint) - (key64 + length64) + offset64);
            length64++;
        }
        messageByFlag.put(FLAG_64, new String(codes64, 0, length64));

        messageByFlag.put(FLAG_128, PairDecoder.decode("", (short) (ClassKey.get() ^ 0x49e9), (short) (ClassKey.get() ^ 0x18e4)));
        messageByFlag.put(FLAG_256, OffsetDecoder.decode("", (short) (FieldKey.get() ^ 0x3cb8), (short) (FieldKey.get() ^ 0x7333)));
        messageByFlag.put(FLAG_512, DualDecoder.decode("", (short) (PackageKey.get() ^ -9413), (short) (PackageKey.get() ^ -32666)));

        short key1024 = (short) (FieldKey.get() ^ 0x573a);
        int[] codes1024 = new int["".length()];
        CodePointReader reader1024 = new CodePointReader("");
        int length1024 = 0;
        while (reader1024.hasNext()) {
            int codePoint = reader1024.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key1024 XOR position; for example, key 6 at position 2 subtracts 4.
            codes1024[length1024] = codec.fromCode(codec.toCode(codePoint) - (key1024 ^ length1024));
            length1024++;
        }
        messageByFlag.put(FLAG_1024, new String(codes1024, 0, length1024));
    }

    public FlagMessages() {
        // Throws on any construction, so the class is used only through its static members.
        throw new AssertionError();
    }


    /**
     * Accepts any value from 1 to 2047 inclusive, which covers every nonzero combination of the
     * eleven flags. For example, FLAG_1 | FLAG_1024 = 1025 passes, while 0, 2048 and null fail.
     */
    public static boolean isValidFlag(Integer flag){
        boolean valid = (flag != null && 1 <= flag && flag < 2048);
        return valid;
    }

    public static Object dispatchFlag(int code, Object... args) {
        // After code is reduced modulo a value derived from MersenneRandom.nextInt(), remainder 3
        // runs isValidFlag and remainder 4 runs flagName on args[0]; other remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return isValidFlag((Integer) args[0]);
            case 4:
                return flagName((Integer) args[0]);
            default:
                return null;
        }
    }


    /**
     * Returns the flag's decimal text, such as "64" for FLAG_64; a null flag yields "null".
     */
    public static String flagName(Integer flag) {
        return String.valueOf(flag);
    }


}
