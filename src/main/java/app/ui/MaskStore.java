/*
 * value() returns one fixed int constant, unchanged from call to call.
 */
package app.ui;

public final class MaskStore {
    public static int value() {
        return 0x586ca62b;
    }
}
