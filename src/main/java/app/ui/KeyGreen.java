/*
 * value returns one fixed int constant on every call.
 */
package app.ui;

public final class KeyGreen {
    public static int value() {
        return 0x586ca62b;
    }
}
