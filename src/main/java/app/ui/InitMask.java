/*
 * value() returns a fixed integer constant, the same on every call.
 */
package app.ui;

public final class InitMask {
    public static int value() {
        return 0x586ca62b;
    }
}
