/*
 * Eighteen static accessors with no state, all built on one fixed int constant. Seventeen return
 * it as an int, and getCachedValue widens it to a long.
 */
package app.ui;

public final class SeedProviderK {
    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    /**
     * The constant is positive, so widening it to long keeps the same numeric value with zero
     * upper bits.
     */
    public static long getCachedValue() {
        return (long) 0x586ca62b;
    }

    public static int getNextInt() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int getSeedValue2() {
        return 0x586ca62b;
    }

    /**
     * Repeated calls return the identical value, and nextInt, nextKey and nextSeed advance no
     * sequence.
     */
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
