/*
 * Returns one fixed integer constant from both nextSeed and seed.
 */
package app.ui;

public final class ExtraSeedProvider {
    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }
}
