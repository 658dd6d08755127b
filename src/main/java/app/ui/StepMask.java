/*
 * Exposes a single static accessor that returns a fixed int constant.
 */
package app.ui;

public final class StepMask {
    public static int value() {
        return 0x586ca62b;
    }
}
