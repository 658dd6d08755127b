/*
 * value() always yields one hard-coded integer; the class holds no state.
 */
package app.ui;

public final class CoreKeySeed {
    public static int value() {
        return 0x586ca62b;
    }
}
