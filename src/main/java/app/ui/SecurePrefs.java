/*
 * Stores and reads two boolean preferences through the PaycoSettings singleton, with each
 * preference key computed at runtime rather than held as a plain literal. The static block derives
 * keyName and keyValue from seed values, and isEnabled/setEnabled and isFlagSet/setFlag each build
 * their own key before calling getPreferenceValue or putPreference. The readers fall back to a
 * default (true for isEnabled, false for isFlagSet) when the settings instance or the stored value
 * can't be obtained, while the writers let exceptions reach the caller.
 */
package app.ui;

import android.content.Context;

/**
 * Reads and writes two flags through the PaycoSettings repository
 */
public class SecurePrefs {

    /**
     * Built once in the static initializer from a seeded transform of a code-point sequence.
     */
    public static final String keyName;

    public static final String keyValue;

    static {
        // Decode the two stored key strings
        int firstSeed = SeedBase.value();
        // firstKey is firstSeed XOR firstMask, written as (~a & b) | (~b & a); the same XOR form
        // recurs throughout this class.
        int firstMask = ~-361375368 & 0xaa78041 | ~178749505 & 0xea75d978;
        int firstKey = ~firstMask & firstSeed | ~firstSeed & firstMask;
        int secondSeed = SeedBase.value();
        int secondMask = (0x2184810c | 0xc156d1d2) & (~562331916 | ~-1051274798);
        int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int shiftSeed = SeedShift.value();
        // (a | b) & (~a | ~b) is another XOR form; the short cast cuts offset and step to 16 bits.
        short offset = (short) ((shiftSeed | firstKey) & (~shiftSeed | ~firstKey));
        int shiftSeed2 = SeedShift.value();
        short step = (short) (~secondKey & shiftSeed2 | ~shiftSeed2 & secondKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is mapped through the codec for its range and shifted by offset plus its
        // position; because (x & s) + (x | s) equals x + s, each output is that sum plus step.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int sum = offset + index + codec.decode(codePoint);
            codes[index] = codec.encode((sum & step) + (sum | step));
            index++;
        }
        // Only the first index entries are used, so the array length bounds how many code points
        // can be written.
        keyName = new String(codes, 0, index);

        int saltKey = SeedSalt.value() ^ 0xce95597e;
        int offsetSeed = SeedOffset.value();
        short base = (short) ((offsetSeed | saltKey) & (~offsetSeed | ~saltKey));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift for each position cycles through ShiftTable.values by modulo, so position
            // n uses entry n % length.
            short shift = ShiftTable.values[index2 % ShiftTable.values.length];
            int sum = base;
            int carry = index2;
            // Adds index2 to base without a plus sign: XOR gives the partial sum and the shifted
            // AND gives the carry, repeating until no carry is left; for example base 5 and index
            // 3 go 6/2, 4/4, 8/0 and yield 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each decoded value is lowered by (base + position) XOR the table shift.
            codes2[index2] = codec.encode(decoded - (~sum & shift | ~shift & sum));
            index2++;
        }
        keyValue = new String(codes2, 0, index2);
    }

    public static boolean isEnabled(Context context) {
        PaycoSettings settings;
        try {
            // If the singleton can't be obtained, the flag reads as enabled.
            settings = PaycoSettings.getInstance();
        } catch (Exception e) {
            /* Return default value on error */
            return true;
        }
        int mixSeed = SeedMix.value();
        short offset = (short) ((mixSeed | 0xffffc7d4) & (~mixSeed | ~-14380));
        short bias = (short) (SeedMix.value() ^ 0xffff9a5a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (offset & index) + (offset | index) equals offset + index, so each output is decoded
            // + offset + index - bias.
            codes[index] = codec.encode((offset & index) + (offset | index) + codec.decode(codePoint) - bias);
            // (index & 1) + (index | 1) equals index + 1, so this advances one position per code
            // point.
            index = (index & 1) + (index | 1);
        }
        String key = new String(codes, 0, index);

        try {
            /* Retrieve preference value using key */
            return (Boolean) settings.getPreferenceValue(context, key, true);
        } catch (Exception e) {
            /* Return default value on error */
            return true;
        }
    }

    public static void setEnabled(Context context, boolean enabled) {
        // No try/catch here, so a failure to get the settings instance or to store the value
        // propagates to the caller.
        PaycoSettings settings = PaycoSettings.getInstance();
        short offset = (short) (SeedShift.value() ^ 0xffff92cf);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The two carry loops add offset to itself and then add offset again, so sum ends as 3
            // * offset with int wraparound; for example offset 4 gives 8 and then 12.
            int sum = offset;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = offset;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            // Each code point is lowered by 3 * offset plus its position.
            codes[index] = codec.encode(decoded - (sum + index));
            index++;
        }
        String key = new String(codes, 0, index);
        settings.putPreference(context, key, enabled);
    }

    public static boolean isFlagSet(Context context) {
        PaycoSettings settings;
        try {
            settings = PaycoSettings.getInstance();
        } catch (Exception e) {
            /* Return default value on error */
            return false;
        }
        int maskSeed = SeedMask.value();
        // TextDecoder builds the key from the masked seed; unlike isEnabled, both the default and
        // the fallback here are false.
        String key = TextDecoder.decode("", (short) ((maskSeed | 0xffff8708) & (~maskSeed | ~-30968)));

        try {
            /* Retrieve preference value using key */
            return (Boolean) settings.getPreferenceValue(context, key, false);
        } catch (Exception e) {
            /* Return default value on error */
            return false;
        }
    }

    public static void setFlag(Context context, boolean enabled) {
        PaycoSettings settings = PaycoSettings.getInstance();

        /* Store preference value using decoded key */
        settings.putPreference(context, LocaleUtil.decodeString("", (short) (SeedSalt.value() ^ 0x59c1)), enabled);
    }
}
