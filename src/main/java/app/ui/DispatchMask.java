/*
 * One static method that returns the same fixed int constant on every call.
 */
package app.ui;

public final class DispatchMask {
    public static int value() {
        return 0x586ca62b;
    }
}
