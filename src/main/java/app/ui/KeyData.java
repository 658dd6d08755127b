/*
 * Both fields point to the same array object as ShortTable.values, so a write through either is
 * seen by all three.
 */
package app.ui;

public final class KeyData {
    public static final short[] SHIFTS = ShortTable.values;
    public static final short[] values = ShortTable.values;
}
