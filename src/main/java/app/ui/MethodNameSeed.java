/*
 * Its only method returns the same fixed int constant on every call.
 */
package app.ui;

public final class MethodNameSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
