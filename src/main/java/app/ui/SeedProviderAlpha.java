/*
 * seed returns one fixed int constant and keeps no state.
 */
package app.ui;

public final class SeedProviderAlpha {
    public static int seed() {
        return 0x586ca62b;
    }
}
