/*
 * Supplies one integer through seed(); every call returns the same fixed constant.
 */
package app.ui;

public final class ColorSeedProvider {
    public static int seed() {
        return 0x586ca62b;
    }
}
