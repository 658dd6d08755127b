/*
 * All three static methods return the same fixed int constant, with no state.
 */
package app.ui;

public final class RandomSource {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }
}
