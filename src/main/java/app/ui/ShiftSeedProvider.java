/*
 * Both methods return the same fixed int on every call.
 */
package app.ui;

public final class ShiftSeedProvider {
    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }
}
