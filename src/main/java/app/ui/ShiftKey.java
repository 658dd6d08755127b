/*
 * Returns fixed ints: four methods share one constant, while value returns a different one.
 */
package app.ui;

public final class ShiftKey {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int shift() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x26ec3ffd;
    }
}
