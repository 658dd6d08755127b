/*
 * Holds one string computed at class load by StringDecoderN from two 16-bit keys derived from the
 * SeedProviderQ and SeedProvider2 values.
 */
package app.ui;

public class ResourceKeys2 {
    public static final String key;

    static {
        int seedQ = SeedProviderQ.getSeedInt();
        int mask = ~-1226636548 & seedQ | ~seedQ & 0xb6e302fc;
        int seed2 = SeedProvider2.seedInt();
        key = StringDecoderN.decodeWithOffset("", (short) (~mask & seed2 | ~seed2 & mask),
                (short) (SeedProvider2.seedInt() ^ (~-218254821 & 0xd022ca7 | ~218246311 & 0xf2fdb21b)));
    }
}
