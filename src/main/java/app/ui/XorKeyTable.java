/*
 * Four separate one-element short arrays; final fixes the references, not the elements.
 */
package app.ui;

public final class XorKeyTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};
}
