/*
 * Both methods return the same fixed int on every call.
 */
package app.ui;

public final class ShiftGenerator {
    public static int getShift() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }
}
