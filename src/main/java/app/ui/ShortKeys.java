/*
 * Five public one-element short arrays, each starting at zero, whose contents stay writable.
 */
package app.ui;

public final class ShortKeys {
    public static final short[] KEYS = {0};
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};
}
