/*
 * lR returns one fixed int constant on every call.
 */
package app.ui;

public final class hY {
    public static int lR() {
        return 0x586ca62b;
    }
}
