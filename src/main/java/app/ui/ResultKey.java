/*
 * Returns one fixed int constant from its only static accessor.
 */
package app.ui;

public final class ResultKey {
    public static int get() {
        return 0x586ca62b;
    }
}
