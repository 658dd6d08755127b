/*
 * A single static accessor, value, that returns a fixed int constant.
 */
package app.ui;

public final class BlendSource {
    public static int value() {
        return 0x586ca62b;
    }
}
