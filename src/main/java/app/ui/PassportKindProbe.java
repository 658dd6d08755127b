/*
 * intValue returns the same fixed int constant on every call.
 */
package app.ui;

public final class PassportKindProbe {
    public static int intValue() {
        return 0x586ca62b;
    }
}
