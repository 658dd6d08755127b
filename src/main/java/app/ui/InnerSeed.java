/*
 * value() always returns one fixed integer constant.
 */
package app.ui;

public final class InnerSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
