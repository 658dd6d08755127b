package app.ui;

public final class ShiftTable {
    public static final short[] values = ShortTable.table;
    public static final short[] VALUES = ShortTable.table;
    public static final short[] keys = ShortTable.table;
    public static final short[] KEYS = ShortTable.table;
    public static final short[] shifts = ShortTable.table;
    public static final short[] SHIFTS = ShortTable.table;
    public static final short[] offsets = ShortTable.table;
    public static final short[] table = ShortTable.table;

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
