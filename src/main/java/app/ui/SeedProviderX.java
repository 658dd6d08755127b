/*
 * Ten static accessors that all return the same fixed int constant, seedValueS1 included.
 */
package app.ui;

public final class SeedProviderX {
    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    /**
     * nextInt gives the same value on every call, identical to currentSeed, because nothing
     * advances.
     */
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int seedValueS1() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
