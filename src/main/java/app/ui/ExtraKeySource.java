/*
 * Returns a fixed integer constant from value on every call.
 */
package app.ui;

public final class ExtraKeySource {
    public static int value() {
        return 0x586ca62b;
    }
}
