/*
 * value returns a fixed int constant, identical on every call, with no state.
 */
package app.ui;

public final class NextIntHolder {
    public static int value() {
        return 0x586ca62b;
    }
}
