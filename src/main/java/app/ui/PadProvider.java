/*
 * Four static accessors, each returning the same fixed integer constant, so callers get one value
 * whichever they use.
 */
package app.ui;

public final class PadProvider {
    public static int get() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int pad() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
