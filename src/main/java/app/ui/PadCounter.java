/*
 * Supplies one fixed integer constant through a static current accessor.
 */
package app.ui;

public final class PadCounter {
    public static int current() {
        return 0x586ca62b;
    }
}
