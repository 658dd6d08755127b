/*
 * Holds three separate one-element short arrays and three fixed-int methods. intKey's constant has
 * its top bit set, so it is negative as an int.
 */
package app.ui;

public final class ShiftKeys {
    public static final short[] KEYS = {0};
    public static final short[] VALUES = {0};
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int intKey() {
        return 0xad95126d;
    }

    public static int key() {
        return 0x586ca62b;
    }
}
