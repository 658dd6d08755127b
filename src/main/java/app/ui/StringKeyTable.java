/*
 * Three public arrays, each holding a single short element; final fixes the references but not
 * their contents.
 */
package app.ui;

public final class StringKeyTable {
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] values = {0};
}
