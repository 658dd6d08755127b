package app.ui;

/**
 * Shift strategy that maps codes into the range from 2048 up to below 65536.
 */
public final class DefaultCharCodec extends ShiftStrategy {
    /** mask for the top five bits of a 16-bit value. */
    public static final int TOP5_BITS_MASK = 63488;
    /** a bit whose value is 2048. */
    public static final int BIT11_VALUE = 0x800;
    public static final int SUPPLEMENTARY_BASE = 65536;

    @Override
    public int transform(int code) {
        return floorMod(code, TOP5_BITS_MASK) + BIT11_VALUE;
    }

    @Override
    public int measure(int code) {
        return code - BIT11_VALUE;
    }

    @Override
    public int width() {
        return SeedProviderT.nextSeed() ^ 0x1F2D03AD;
    }

    @Override
    public boolean test(int code) {
        int lowerBound = BoundarySeed.nextSeed() ^ (~-713265569 & 0x78e97432 | ~2028565554 & 0xd57c6e5f);
        if (code < lowerBound) {
            return false;
        }
        int upperBound = MersenneRandom.nextInt() ^ ((0x49b2edb3 | 0x11df4b98) & (~1236463027 | ~299846552));
        return code < upperBound;
    }

    public static int floorMod(int x, int y) {
        int mod = x % y;
        return mod < 0 ? mod + y : mod;
    }
}
