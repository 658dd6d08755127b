/*
 * Exposes seed(), which returns a fixed int constant and holds no state.
 */
package app.ui;

public final class SeedSourceH {
    public static int seed() {
        return 0x586ca62b;
    }
}
