/*
 * A single static method that returns the same fixed integer constant on every call.
 */
package app.ui;

public final class PcgRandomProbe {
    public static int seedInt() {
        return 0x586ca62b;
    }
}
