/*
 * Supplies one fixed int constant through eight interchangeable accessors, alongside a one-element
 * short array that starts at zero.
 */
package app.ui;

public final class KeyMask {
    /**
     * The array reference is final but its element is not, so a write to index 0 is seen by every
     * caller.
     */
    public static final short[] VALUES = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int intValue() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        // nextInt returns the same value each time and does not step through any sequence.
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
