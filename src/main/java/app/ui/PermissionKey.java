/*
 * All three static accessors return the same fixed int constant, with no state behind them.
 */
package app.ui;

public final class PermissionKey {
    public static int get() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
