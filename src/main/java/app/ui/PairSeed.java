/*
 * Supplies one fixed integer constant through a static value accessor.
 */
package app.ui;

public final class PairSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
