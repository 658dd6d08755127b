/*
 * value hands back the same fixed int constant on every call.
 */
package app.ui;

public final class KeyMix {
    public static int value() {
        return 0x586ca62b;
    }
}
