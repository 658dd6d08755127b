/*
 * All three static methods return the same fixed int constant; no sequence state changes between
 * calls.
 */
package app.ui;

public final class LcgRandom {
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }
}
