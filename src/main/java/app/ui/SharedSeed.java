/*
 * Supplies one fixed int; each call returns the same constant.
 */
package app.ui;

public final class SharedSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
