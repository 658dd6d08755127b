/*
 * seedValue returns the same fixed int constant on every call.
 */
package app.ui;

public final class PatternGuard {
    public static int seedValue() {
        return 0x586ca62b;
    }
}
