/*
 * Four public one-element short arrays alongside thirteen static accessors that all return one
 * identical fixed int constant. No method reads or writes the arrays, and none keeps state, so
 * every accessor gives the same value on every call.
 */
package app.ui;

public final class SeedTable {
    /**
     * The final modifier fixes only the array reference; the single element of each array can
     * still be overwritten by any code that holds it.
     */
    public static final short[] codes = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    /**
     * getIndex does not consult the arrays above; it returns the same constant as the rest.
     */
    public static int getIndex() {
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

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
