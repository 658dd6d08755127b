/*
 * Holds one static accessor that returns a fixed int constant.
 */
package app.ui;

public final class PrefsKeySeed {
    public static int get() {
        return 0x586ca62b;
    }
}
