/*
 * quickInt returns the same fixed int constant on every call.
 */
package app.ui;

public final class SimpleRandom {
    public static int quickInt() {
        return 0x586ca62b;
    }
}
