/*
 * Supplies one fixed int: value returns the same constant on every call.
 */
package app.ui;

public final class RotationMask {
    public static int value() {
        return 0x586ca62b;
    }
}
