/*
 * nextInt returns the same fixed int constant on every call.
 */
package app.ui;

public final class LcgSeed {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
