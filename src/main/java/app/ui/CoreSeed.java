/*
 * Exposes one constant integer through value(), identical on each call.
 */
package app.ui;

public final class CoreSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
