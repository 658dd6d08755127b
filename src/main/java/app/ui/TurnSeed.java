/*
 * value returns the same fixed int constant on each call.
 */
package app.ui;

public final class TurnSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
