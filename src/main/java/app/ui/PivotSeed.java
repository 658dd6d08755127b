/*
 * All three static accessors return the same fixed int constant and hold no state.
 */
package app.ui;

public final class PivotSeed {
    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
