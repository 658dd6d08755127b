/*
 * Two static methods that both return the same fixed int constant on every call.
 */
package app.ui;

public final class DriftSeed {
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
