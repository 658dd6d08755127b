/*
 * Nine static accessors that all return the same fixed int constant. No field is kept, so nextSeed
 * and nextValue return what currentSeed returns, on every call and in any order.
 */
package app.ui;

public final class SeedProviderS {
    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int getSeed() {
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
