/*
 * Six accessors, from current to value, each return one fixed int constant, so mask and nextInt
 * never vary between calls.
 */
package app.ui;

public final class SpinKey {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int mask() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
