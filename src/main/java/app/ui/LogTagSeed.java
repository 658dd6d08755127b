/*
 * Supplies one hard-coded int through value; each call returns it unchanged.
 */
package app.ui;

public final class LogTagSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
