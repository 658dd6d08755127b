/*
 * value returns a fixed int constant on every call.
 */
package app.ui;

public final class ZetaSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
