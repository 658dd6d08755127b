/*
 * A single static accessor, value, that returns a fixed int constant.
 */
package app.ui;

public final class ByteMask {
    public static int value() {
        return 0x586ca62b;
    }
}
