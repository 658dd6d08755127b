/*
 * Mixes integers by transforming each 16-bit half with ShortTransform and swapping the halves,
 * then masking with seed-derived values; mixLong applies mixInt to both 32-bit halves of a long.
 */
package app.ui;

public class BitMixer {
    public static long mixLong(long j) {
        long low = mixInt((int) j);
        int seed = SecureSeed.randomInt();
        int mask = ~-456067967 & 0x4945e6cc | ~1229317836 & 0xe4d0f481;
        int shift = ~mask & seed | ~seed & mask;
        long high = mixInt((int) (j >>> shift));
        long cached = RegisterBank.getCachedValue();
        return -1L - (-1L - (low << shift) & -1L - (high & ((cached | 0xe0f6e56d316ac334L) & (~cached | ~-2236347907799596236L))));
    }

    public static int mixInt(int i) {
        int high = ShortTransform.apply((short) i) << 16;
        short low = ShortTransform.apply((short) (i >>> 16));
        int seed = PcgRandom.seedInt();
        int mask = (seed | 0x7d0d1771) & (~seed | ~2098009969);
        // low + mask - (low | mask) equals low & mask; low is a short, so its sign extension
        // reaches the upper 16 bits before the OR with high.
        return high | low + mask - (low | mask);
    }
}
