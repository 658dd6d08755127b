/*
 * Holds two preference strings, decoded once at class load with keys mixed from constants and
 * runtime hash values, plus debug and test flags fixed to false.
 */
package app.ui;

final public class StringConstants7 {
    public static final String PREF_KEY;
    public static final String PREF_NAME;

    public static final boolean IS_DEBUG = false;
    public static final boolean IS_TEST = false;

    static {
        // (a | b) & (~a | ~b) is a ^ b, so each mask is the xor of two constants. Each key is a
        // runtime seed xored with its mask and cut to 16 bits.
        int keyMask = (0x1a52cacd | 0x1a52ec1b) & (~441633485 | ~441642011);
        int seed = SeedTable.getSeed();
        PREF_KEY = PayloadCodec.decodeString("", (short) (~keyMask & seed | ~seed & keyMask));
        int nameMask = 0x5d2ca3e7 ^ 0x5d2cd574;
        short nameKey = (short) (RegisterBank.computeIntHash() ^ (0x3dc1dbb ^ 0x66dc3dff ^ 0x650036e5));
        int hash = RegisterBank.computeIntHash();
        PREF_NAME = TextDecoder.decodeWithKeys("", nameKey, (short) (~nameMask & hash | ~hash & nameMask));
    }
}
