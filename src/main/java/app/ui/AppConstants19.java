/*
 * Holds two string constants built once in the static initializer from 16-bit seeds, which are
 * mixed from several value providers, plus three boolean flags fixed at false.
 */
package app.ui;

public final class AppConstants19 {

    public static final String stringConstantA;
    public static final String stringConstantB;

    public static final boolean featureFlagA = false;
    public static final boolean featureFlagB = false;
    public static final boolean featureFlagC = false;

    static {
        int tableValue = KeyTable.getIntValue();
        int mask0 = 0x4b9cf1a7 ^ 0x928f251b;
        // The form ~a & m | ~m & a is a bitwise XOR, so mixed0 is the table value XOR mask0.
        int mixed0 = ~tableValue & mask0 | ~mask0 & tableValue;
        int providerMix = SeedProviderT.getValue() ^ 0xe0d230ad;
        int seedValue = RandomGenerator.getSeedInt();
        short seed0 = (short) (~mixed0 & seedValue | ~seedValue & mixed0);
        short seed1 = (short) (RandomGenerator.getSeedInt() ^ providerMix);

        String raw0 = "";
        int[] buf0 = new int[raw0.length()];
        StringCursor cur0 = new StringCursor(raw0);
        int off0 = 0;

        while (cur0.hasNext()) {
            int ch = cur0.nextChar();
            ShiftStrategy strat0 = ShiftStrategy.forCode(ch);
            // (s & o) + (s | o) equals s + o, so each character becomes seed0 plus its offset plus
            // its measured value minus seed1 before the transform.
            int val0 = (seed0 & off0) + (seed0 | off0) + strat0.measure(ch) - seed1;
            buf0[off0] = strat0.transform(val0);
            // (o & 1) + (o | 1) equals o + 1 (o = 2 gives 0 + 3), so off0 ends equal to the number
            // of characters written.
            off0 = (off0 & 1) + (off0 | 1);
        }
        stringConstantA = new String(buf0, 0, off0);

        int secureValue = SecureSeed.randomInt();
        int mask1 = 0xdb4b1b1 ^ 0xa021a3f0;
        int mixed1 = ~mask1 & secureValue | ~secureValue & mask1;
        int cachedValue = SeedGenerator.getCachedInt();
        // seed2 is mixed1 XOR the cached value, truncated to 16 bits by the cast.
        short seed2 = (short) (~mixed1 & cachedValue | ~cachedValue & mixed1);

        String raw1 = "";
        stringConstantB = CertificateUtil.decodeStringB(raw1, seed2);
    }
}
