/*
 * Two separate one-element short arrays, table and values, each starting at zero.
 */
package app.ui;

public final class KeyShorts {
    public static final short[] table = {0};
    public static final short[] values = {0};
}
