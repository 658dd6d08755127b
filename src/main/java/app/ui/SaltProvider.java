package app.ui;

/**
 * All fifteen static accessors return one fixed int constant. None keeps state, so nextInt,
 * nextSalt and nextSeed repeat the same value rather than advancing, and any accessor can be
 * swapped for another without changing results.
 */
public final class SaltProvider {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getSalt() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSalt() {
        return 0x586ca62b;
    }

    /**
     * Like the other next methods, this returns the same constant on every call.
     */
    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int qe() {
        return 0x586ca62b;
    }

    public static int salt() {
        return 0x586ca62b;
    }

    public static int saltValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
