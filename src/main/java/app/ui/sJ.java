/*
 * lR returns the same fixed int constant on each call.
 */
package app.ui;

public final class sJ {
    public static int lR() {
        return 0x586ca62b;
    }
}
