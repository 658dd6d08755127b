/*
 * Static accessors returning fixed int constants: get(), nextSeed() and seed() return one value,
 * and templates() and value() return the other; nextSeed() gives the same result on every call.
 */
package app.ui;

public final class DispatchSeedProvider {
    public static int get() {
        return 0xa00fe25f;
    }

    public static int nextSeed() {
        return 0xa00fe25f;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int templates() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
