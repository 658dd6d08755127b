/*
 * Static accessors that each return a hard-coded value and keep no state, so repeated calls,
 * including the "next" ones, give the same result. Every int method returns one shared constant
 * except seed(). getSeedString() is the only String accessor.
 */
package app.ui;

public final class SeedSource {
    public static int current() {
        return 0x586ca62b;
    }

    public static int currentInt() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getInt() {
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

    public static String getSeedString() {
        return "";
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    /**
     * No sequence advances here; each call returns the same constant as get().
     */
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }

    /**
     * Unlike every other int accessor in this class, this returns a separate constant, so
     * switching between seed() and the others changes the number received.
     */
    public static int seed() {
        return 0xa00fe25f;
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
