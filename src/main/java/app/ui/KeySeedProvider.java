/*
 * Five accessors return one constant, and nextSeed and nextValue give the same value as seed, call
 * after call.
 */
package app.ui;

public final class KeySeedProvider {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }
}
