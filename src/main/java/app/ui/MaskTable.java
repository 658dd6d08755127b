/*
 * Holds six public one-element short arrays, each containing only 0. It also has five accessors
 * that return the same fixed int constant on every call.
 */
package app.ui;

public final class MaskTable {
    /**
     * Each array has length 1, so index 0 is the only valid index and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final short[] MASKS = {0};
    public static final short[] VALUES = {0};
    public static final short[] entries = {0};
    public static final short[] keys = {0};
    public static final short[] masks = {0};
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getMask() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
