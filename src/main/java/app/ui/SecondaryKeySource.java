/*
 * Three static accessors, each returning the same fixed int constant, with no state behind them.
 */
package app.ui;

public final class SecondaryKeySource {
    public static int current() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
