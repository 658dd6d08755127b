/*
 * Returns one fixed int constant from value, the same on every call.
 */
package app.ui;

public final class JadeSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
