/*
 * Holds two public arrays, each containing a single zero entry.
 */
package app.ui;

public final class CipherKeyTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
}
