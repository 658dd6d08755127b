/*
 * value() returns the same fixed int constant on every call.
 */
package app.ui;

public final class FormatKeySource {
    public static int value() {
        return 0x586ca62b;
    }
}
