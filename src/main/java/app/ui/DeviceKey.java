/*
 * The single accessor returns a fixed int constant and takes no input.
 */
package app.ui;

public final class DeviceKey {
    public static int value() {
        return 0x586ca62b;
    }
}
