/*
 * value() returns the same fixed integer constant on every call.
 */
package app.ui;

public final class CoralSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
