/*
 * Ten static accessors under different names all return the same fixed int constant, and none
 * keeps state, so call order and repetition never affect the result.
 */
package app.ui;

public final class SeedStore {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    /**
     * Nothing is cached here; the constant is returned directly on each call.
     */
    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getInt() {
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
