/*
 * Ten accessors, each returning the same fixed int.
 */
package app.ui;

public final class ShiftSource {
    /**
     * No hash is computed: the result is a constant, independent of any input or state.
     */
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

    public static int key() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int shift() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
