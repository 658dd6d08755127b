/*
 * Supplies one fixed integer constant through value(), with no other logic.
 */
package app.ui;

public final class CipherPepper {
    public static int value() {
        return 0x586ca62b;
    }
}
