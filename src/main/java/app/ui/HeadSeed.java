/*
 * value() returns one fixed int constant on every call and reads no state.
 */
package app.ui;

public final class HeadSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
