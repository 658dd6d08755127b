/*
 * Fixed int constants: get() returns one value, while key() and value() both return the other.
 */
package app.ui;

public final class DispatchKeySource {
    public static int get() {
        return 0xa00fe25f;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
