/*
 * nextInt returns the same fixed int constant on each call.
 */
package app.ui;

public final class SplitMixSeed {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
