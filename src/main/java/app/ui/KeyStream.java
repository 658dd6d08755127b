/*
 * Four distinct one-element short arrays, each starting at zero, and five accessors that return
 * one fixed constant.
 */
package app.ui;

public final class KeyStream {
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int next() {
        // next repeats the constant and does not walk through any of the arrays.
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
