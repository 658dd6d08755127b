/*
 * Holds static constants, five of which (three key strings and a four-slot array) are computed
 * once in the static initializer instead of written as literals. Each computed string comes from
 * either a codec helper call or an inline loop. The loop reads code points, shifts each one by an
 * amount built from a seed value and the character's index, and assembles the result. The seeds
 * come from helper get() calls made during class initialization, so the computed fields are ready
 * before any of them can be read.
 */
package app.ui;

public class AppConstants5 {
    public static final int MAX_VISIBLE_COUNT = 16;
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;
    public static final String[] KEYS;
    public static final int NONE = 0;
    public static final int NOTIFICATION_ID = 0x9997;
    /**
     * TYPE_DEFAULT and TYPE_PRIMARY share the value 1, so a comparison cannot tell them apart.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 17;
    public static final int TYPE_THIRD = 3;
    public static final int REQUEST_CODE_BASE = 257;

    static {
        int primarySeed = CipherSeed.get();
        KEY_PRIMARY = TextCodec.decode("", (short) ~(primarySeed ^ 0x54d8));

        // Two separate MaskSeed.get() calls feed the XOR key and the step key.
        short xorKey = (short) (MaskSeed.get() ^ 0x1438);
        int stepSeed = MaskSeed.get();
        short stepKey = (short) (stepSeed ^ 0x3ccf);
        // The buffer has one slot per char of the source, and the loop writes one slot per code
        // point read. Only the first secondaryLength slots go into the String.
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            // The amount subtracted is xorKey ^ (index * stepKey). At index 0 that is just xorKey,
            // because 0 * stepKey is 0.
            secondaryCodes[secondaryLength] = shift.fromOffset(shift.toOffset(codePoint) - (xorKey ^ (secondaryLength * stepKey)));
            secondaryLength++;
        }
        KEY_SECONDARY = new String(secondaryCodes, 0, secondaryLength);

        int tertiarySeed = MaskSeed.get();
        KEY_TERTIARY = DualKeyCodec.decode("", (short) (tertiarySeed ^ 0x4546), (short) (MaskSeed.get() ^ 0x55f3));

        // Slots 0 and 2 are filled by inline loops, and slots 1 and 3 by IntMath.decode.
        String[] keys = new String[4];
        int shiftSeed = ShiftSeed.get();
        short shiftKey = (short) (shiftSeed ^ 0x115d);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            // This loop adds its shift instead of subtracting it. At index 0 the amount is
            // shiftKey ^ 0, which is shiftKey itself.
            firstCodes[firstLength] = shift.fromOffset((shiftKey ^ firstLength) + shift.toOffset(codePoint));
            firstLength++;
        }
        keys[0] = new String(firstCodes, 0, firstLength);
        keys[1] = IntMath.decode("", (short) (XorSeed.get() ^ 0xffffce90));
        int sumSeed = DispatchSeed.get();
        // The cast to short keeps only the low 16 bits, so the 0xffff prefix of the mask has no
        // effect on sumKey.
        short sumKey = (short) (sumSeed ^ 0xffffc456);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            // Subtracts twice the key plus the index, so the amount grows by one per character:
            // index 0 uses 2*sumKey and index 1 uses 2*sumKey+1.
            thirdCodes[thirdLength] = shift.fromOffset(shift.toOffset(codePoint) - (sumKey + sumKey + thirdLength));
            thirdLength++;
        }
        keys[2] = new String(thirdCodes, 0, thirdLength);
        int lastSeed = CipherSeed.get();
        keys[3] = IntMath.decode("", (short) (lastSeed ^ 0xfffffa15));
        KEYS = keys;
    }
}
