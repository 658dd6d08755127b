/*
 * One static accessor that returns a fixed integer, the same on every call.
 */
package app.ui;

public final class CoreKey {
    public static int value() {
        return 0x586ca62b;
    }
}
