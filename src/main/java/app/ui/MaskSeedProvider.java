/*
 * get() and getSeedValue() share one constant, while seed() returns a different one, so the two
 * groups are not interchangeable.
 */
package app.ui;

public final class MaskSeedProvider {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0xa00fe25f;
    }
}
