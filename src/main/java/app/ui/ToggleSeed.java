/*
 * Supplies the same fixed int constant each time value is called.
 */
package app.ui;

public final class ToggleSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
