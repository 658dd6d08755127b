/*
 * Returns the same fixed int constant on every call, computing nothing.
 */
package app.ui;

public final class LocalSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
