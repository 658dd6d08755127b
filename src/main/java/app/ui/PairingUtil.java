/*
 * poll0 returns the same fixed int constant on every call.
 */
package app.ui;

public final class PairingUtil {
    public static int poll0() {
        return 0x586ca62b;
    }
}
