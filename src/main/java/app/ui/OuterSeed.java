/*
 * Supplies one fixed integer constant through a static accessor.
 */
package app.ui;

public final class OuterSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
