/*
 * seed and value return one identical fixed int constant.
 */
package app.ui;

public final class KeySeedS {
    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
