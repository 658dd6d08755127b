/*
 * Holds two fixed false flags and two strings, appTag and appName. The strings are computed once
 * at class load by seed-keyed decoding helpers, and each key is a seed value combined with a
 * constant mask.
 */
package app.ui;

public final class AppConstants12 {

    public static final boolean releaseMode = false;

    public static final boolean debugEnabled = false;

    public static final String appTag;

    public static final String appName;

    static {
        int keySeed = KeySeed.value();
        int tagMask = 0x2c0e240d ^ 0x74b13650;
        // ~a & b | ~b & a and (a | b) & (~a | ~b) are both a XOR b, so tagKey is keySeed XOR
        // tagMask.
        int tagKey = ~tagMask & keySeed | ~keySeed & tagMask;
        int maskSeed = MaskSeed.value();
        appTag = TextDecoder.decode("", (short) ((maskSeed | tagKey) & (~maskSeed | ~tagKey)));
        int shiftSeed = ShiftSeed.value();
        int offsetSeed = OffsetSeed.value();
        int nameMask = (0x46f32285 | 0x59ded2eb) & (~1190339205 | ~1507775211);
        int nameKey = ~nameMask & offsetSeed | ~offsetSeed & nameMask;
        short firstKey = (short) (MaskSeed.value() ^ (~1226614915 & shiftSeed | ~shiftSeed & 0x491ca883));
        int maskSeed2 = MaskSeed.value();
        appName = TextUnscrambler.unscramble("", firstKey, (short) (~nameKey & maskSeed2 | ~maskSeed2 & nameKey));
    }

}
