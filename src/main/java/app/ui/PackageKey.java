/*
 * Supplies one fixed integer constant through a static get accessor.
 */
package app.ui;

public final class PackageKey {
    public static int get() {
        return 0x586ca62b;
    }
}
