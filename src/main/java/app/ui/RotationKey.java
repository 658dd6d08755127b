/*
 * Supplies one fixed int: get returns the same constant on every call.
 */
package app.ui;

public final class RotationKey {
    public static int get() {
        return 0x586ca62b;
    }
}
