/*
 * Twelve static methods, each returning the same fixed int constant. No field is kept, so nextInt
 * or nextSeed advance nothing. Every call, in any order, yields the identical value, and callers
 * can swap one accessor for another without changing results.
 */
package app.ui;

public final class OffsetProvider {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getOffset() {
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

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int offset() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
