/*
 * Supplies one fixed int constant through value, unchanged between calls.
 */
package app.ui;

public final class KeyBlue {
    public static int value() {
        return 0x586ca62b;
    }
}
