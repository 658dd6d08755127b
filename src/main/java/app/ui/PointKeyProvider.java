/*
 * Supplies one fixed integer, the same on every call.
 */
package app.ui;

public final class PointKeyProvider {
    public static int getKey() {
        return 0x586ca62b;
    }
}
