/*
 * A single static accessor returns a fixed int constant and keeps no state.
 */
package app.ui;

public final class PepperSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
