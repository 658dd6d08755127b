/*
 * value returns a fixed int constant and holds no state.
 */
package app.ui;

public final class LogTagKey {
    public static int value() {
        return 0x586ca62b;
    }
}
