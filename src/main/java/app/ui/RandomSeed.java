/*
 * All six static methods return the identical fixed int constant; none keeps state, so next and
 * nextSeed repeat the same value each call.
 */
package app.ui;

public final class RandomSeed {
    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
