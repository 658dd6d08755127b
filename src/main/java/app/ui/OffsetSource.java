/*
 * Fourteen static methods with no state. Thirteen of them return the same fixed int constant, and
 * longValue returns that constant widened to long. Calls may come in any order and repeat without
 * change.
 */
package app.ui;

public final class OffsetSource {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    /**
     * The constant's top bit is clear, so widening keeps the same positive value and no sign
     * extension occurs.
     */
    public static long longValue() {
        return (long) 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextOffset() {
        return 0x586ca62b;
    }

    public static int offset() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
