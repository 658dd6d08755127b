/*
 * lR returns the same fixed int constant on every call.
 */
package app.ui;

public final class VY {
    public static int lR() {
        return 0x586ca62b;
    }
}
