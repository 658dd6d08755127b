/*
 * Every static method here returns the same fixed int constant 0x586ca62b, and none reads or
 * changes any state, so the names are interchangeable. A caller switching from one accessor to
 * another sees no change in value, and next(), nextInt(), nextKey() and nextValue() give that same
 * number on each call rather than a sequence.
 */
package app.ui;

public final class HashSeed {
    public static int compute() {
        return 0x586ca62b;
    }

    public static int computeHash() {
        return 0x586ca62b;
    }

    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    public static int get() {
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

    public static int getValue() {
        return 0x586ca62b;
    }

    /**
     * Repeated calls return the identical value; nothing advances between them.
     */
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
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
