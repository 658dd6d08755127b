/*
 * Holds five public one-element short arrays whose references are final but whose contents are
 * writable.
 */
package app.ui;

public final class DecodeTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] offsets = {0};
    public static final short[] shifts = {0};
    public static final short[] values = {0};
}
