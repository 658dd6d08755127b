/*
 * Eight static accessors that all return the same fixed int constant. Nothing is incremented or
 * stored, so read, readSeed and current give the same result however often and in whatever order
 * they are called.
 */
package app.ui;

public final class SeedCounter {
    public static int current() {
        return 0x586ca62b;
    }

    public static int currentInt() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }

    public static int readSeed() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
