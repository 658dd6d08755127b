/*
 * Returns a fixed integer constant from value on every call.
 */
package app.ui;

public final class FallbackSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
