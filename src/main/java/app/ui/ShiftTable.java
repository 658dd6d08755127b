/*
 * Exposes one short array under eight field names, plus six accessors that return the same fixed
 * int.
 */
package app.ui;

public final class ShiftTable {
    /**
     * All eight fields hold the same array reference from ShortTable.values, so an element written
     * through any of them is seen through all the others and through ShortTable.
     */
    public static final short[] values = ShortTable.values;
    public static final short[] VALUES = ShortTable.values;
    public static final short[] keys = ShortTable.values;
    public static final short[] KEYS = ShortTable.values;
    public static final short[] shifts = ShortTable.values;
    public static final short[] SHIFTS = ShortTable.values;
    public static final short[] offsets = ShortTable.values;
    public static final short[] table = ShortTable.values;

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int getShift() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
