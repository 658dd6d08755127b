/*
 * A single static accessor that returns a fixed int constant and keeps no state.
 */
package app.ui;

public final class TailMaskSource {
    public static int value() {
        return 0x586ca62b;
    }
}
