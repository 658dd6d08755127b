/*
 * Computes one static string key once, at class load, by passing runtime seeds through bit masks
 * into a two-short decoder.
 */
package app.ui;

public class ConfigKeys {
    public static final String key;

    static {
        int seed = SeedGenerator.getCachedInt();
        int firstMask = ~1483532919 & seed | ~seed & 0x586cea77;
        int secondMask = ~513666840 & 0x1e9df0aa | ~513667242 & 0x1e9def18;
        int firstSeed = KeyTable.getIntValue();
        int secondSeed = KeyTable.getIntValue();
        // Each short is the XOR of a seed and a mask, written as and/or terms, then cut to 16
        // bits.
        key = ShortKeyDecoder.decode("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }
}
