/*
 * Eighteen static int accessors with no state. All but seed return one shared fixed constant, and
 * seed returns a different one, so seed and seedInt give different values.
 */
package app.ui;

public final class SeedProvider2 {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    /**
     * Despite the long in its name, this returns an int, the same constant as the other accessors;
     * nextLong does the same.
     */
    public static int getSeedLongValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextLong() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int qe() {
        return 0x586ca62b;
    }

    /**
     * This is the only method in the class that returns the second constant, so replacing a call
     * to it with any sibling changes the value.
     */
    public static int seed() {
        return 0xce953ccb;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int seedRandom() {
        return 0x586ca62b;
    }

    public static int seedValue2() {
        return 0x586ca62b;
    }

    public static int templates() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
