/*
 * One static method returns the same fixed int constant on every call.
 */
package app.ui;

public final class KeypadIndexKey {
    public static int value() {
        return 0x586ca62b;
    }
}
