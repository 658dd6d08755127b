package app.ui;

public final class KeyData {
    public static final short[] SHIFTS = ShortTable.table;
    public static final short[] values = ShortTable.values;
}
