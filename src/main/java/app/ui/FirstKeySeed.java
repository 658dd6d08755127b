/*
 * value returns the same int constant, 0x586ca62b, on every call.
 */
package app.ui;

public final class FirstKeySeed {
    public static int value() {
        return 0x586ca62b;
    }
}
