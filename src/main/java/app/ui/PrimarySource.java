/*
 * A single static method that returns a fixed int constant.
 */
package app.ui;

public final class PrimarySource {
    public static int value() {
        return 0x586ca62b;
    }
}
