/*
 * value returns one fixed int constant on every call, with no state.
 */
package app.ui;

public final class NorthSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
