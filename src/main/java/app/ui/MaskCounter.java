/*
 * Supplies one fixed int constant; current() returns the same value on every call.
 */
package app.ui;

public final class MaskCounter {
    public static int current() {
        return 0x586ca62b;
    }
}
