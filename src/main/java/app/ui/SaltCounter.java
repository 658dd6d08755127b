/*
 * Supplies one fixed int: current returns the same constant, and no count is kept.
 */
package app.ui;

public final class SaltCounter {
    public static int current() {
        return 0x586ca62b;
    }
}
