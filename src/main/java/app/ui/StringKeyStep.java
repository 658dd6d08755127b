/*
 * value returns the same fixed int constant that StringKey returns.
 */
package app.ui;

public final class StringKeyStep {
    public static int value() {
        return 0x586ca62b;
    }
}
