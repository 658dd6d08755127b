/*
 * Holds a fixed integer constant in a mutable static field, with three accessors.
 */
package app.ui;

public final class PadTable {
    /**
     * The accessors return the literal, not this field, so assigning pad changes none of their
     * results.
     */
    public static int pad = 0x586ca62b;

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getPad() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
