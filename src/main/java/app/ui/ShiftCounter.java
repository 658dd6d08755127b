/*
 * current returns one fixed int, the same on each call.
 */
package app.ui;

public final class ShiftCounter {
    public static int current() {
        return 0x586ca62b;
    }
}
