/*
 * Returns a fixed integer constant from get on every call.
 */
package app.ui;

public final class FailKey {
    public static int get() {
        return 0x586ca62b;
    }
}
