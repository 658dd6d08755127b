/*
 * value returns the same fixed int constant on every call; nothing is computed or stored.
 */
package app.ui;

public final class SecondKeySeed {
    public static int value() {
        return 0x586ca62b;
    }
}
