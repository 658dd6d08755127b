/*
 * Holds one fixed integer, which each call to value() returns unchanged.
 */
package app.ui;

public final class ColumnKey {
    public static int value() {
        return 0x586ca62b;
    }
}
