/*
 * value returns one fixed constant and takes no input.
 */
package app.ui;

public final class DecodeShiftProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
